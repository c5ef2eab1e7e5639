// Stand-in for the HTTP client's request body, handing on to OkHttp.
package o9;

import okhttp3.RequestBody;

public final class b0_2 {
  public final RequestBody a;

  private b0_2(RequestBody a) {
    this.a = a;
  }

  public static b0_2 c(t_2 type, String content) {
    return new b0_2(RequestBody.create(type.a, content));
  }
}
