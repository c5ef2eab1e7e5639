// Stand-in for a crash report and the charset reports are written in.
package r6;

import java.nio.charset.Charset;

public final class a0_2 {
  public static final Charset a = Charset.forName("UTF-8");
  public final String sessionId;

  public a0_2(String sessionId) {
    this.sessionId = sessionId;
  }
}
