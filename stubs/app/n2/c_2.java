// Stand-in for the log transport backend: its encoder, read timeout, request and response.
package n2;

import java.net.URL;

public final class c_2 {
  public final Object a;
  public final int g;

  public c_2(e7.d_2 encoder, int readTimeoutMillis) {
    this.a = encoder;
    this.g = readTimeoutMillis;
  }

  public static final class a_2 {
    public final URL a;
    public final Object b;
    public final String c;

    public a_2(URL a, Object b, String c) {
      this.a = a;
      this.b = b;
      this.c = c;
    }
  }

  public static final class b_2 {
    public final int a;
    public final URL b;
    public final long c;

    public b_2(int a, URL b, long c) {
      this.a = a;
      this.b = b;
      this.c = c;
    }
  }
}
