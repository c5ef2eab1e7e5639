// Stand-in for the JSON data encoder, handing on to Gson.
package e7;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import java.io.IOException;
import java.io.Writer;

public final class d_2 {
  private final Gson gson = new Gson();

  public void a(Object value, Writer writer) throws IOException, c7.c_2 {
    try {
      gson.toJson(value, writer);
    } catch (JsonIOException e) {
      throw new IOException(e);
    } catch (IllegalArgumentException e) {
      throw new c7.c_2("Couldn't encode " + value, e);
    }
    writer.flush();
  }

  public String h(Object value) {
    return gson.toJson(value);
  }
}
