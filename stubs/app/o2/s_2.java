// Stand-in for the log response parser, handing on to Gson.
package o2;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.Reader;

public final class s_2 {
  public static Object a(Reader reader) {
    JsonElement wait = JsonParser.parseReader(reader).getAsJsonObject().get("nextRequestWaitMillis");
    return new m_2(wait == null ? 0L : wait.getAsLong());
  }
}
