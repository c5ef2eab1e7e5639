// Stand-in for the transport library's logging, handing on to android.util.Log.
package h;

import android.util.Log;

public final class f_2 {
  public static void g(String tag, String format, Object arg) {
    Log.d(tag, String.format(format, arg));
  }

  public static void i(String tag, String message, Throwable error) {
    Log.e(tag, message, error);
  }

  public static void n(String tag, String message) {
    Log.i(tag, message);
  }
}
