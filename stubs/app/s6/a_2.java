// Stand-in for the crash report JSON reader: a parser type and a string array reader.
package s6;

import android.util.JsonReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class a_2 {
  public interface a_3 {
    Object d(JsonReader reader) throws IOException;
  }

  public static List<String> b(JsonReader reader) throws IOException {
    List<String> values = new ArrayList<>();
    reader.beginArray();
    while (reader.hasNext()) {
      values.add(reader.nextString());
    }
    reader.endArray();
    return values;
  }
}
