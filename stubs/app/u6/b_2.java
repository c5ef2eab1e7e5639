// Stand-in for the crash report file filter: names that start with a session id.
package u6;

import java.io.File;
import java.io.FilenameFilter;

public final class b_2 implements FilenameFilter {
  private final String sessionId;

  public b_2(String sessionId) {
    this.sessionId = sessionId;
  }

  @Override
  public boolean accept(File dir, String name) {
    return name.startsWith(sessionId);
  }
}
