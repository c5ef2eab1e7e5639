// Stand-in for the crash report file store: three report folders and file listing helpers.
package u6;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class e_2 {
  public final File c;
  public final File d;
  public final File e;

  public e_2(File root) {
    c = new File(root, "reports");
    d = new File(root, "priority-reports");
    e = new File(root, "native-reports");
  }

  public static List<File> e(File folder, FilenameFilter filter) {
    File[] files = folder.listFiles(filter);
    return files == null ? new ArrayList<>() : Arrays.asList(files);
  }

  @SafeVarargs
  public static List<File> a(List<File>... lists) {
    ArrayList<File> all = new ArrayList<>();
    for (List<File> list : lists) {
      all.addAll(list);
    }
    return all;
  }
}
