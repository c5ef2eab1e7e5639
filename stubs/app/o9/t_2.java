// Stand-in for the HTTP client's media type, handing on to OkHttp.
package o9;

import okhttp3.MediaType;

public final class t_2 {
  public final MediaType a;

  private t_2(MediaType a) {
    this.a = a;
  }

  public static t_2 b(String type) {
    return new t_2(MediaType.parse(type));
  }
}
