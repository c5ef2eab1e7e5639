// Stand-in for the activity result launcher: starts an intent for a result, or asks a permission.
// The activity hands the answer to the callback b.
package f;

import android.app.Activity;
import android.content.Intent;

public final class c_2 {
  private final Activity host;
  private final int requestCode;
  public final b_2 b;

  public c_2(Activity host, int requestCode, b_2 b) {
    this.host = host;
    this.requestCode = requestCode;
    this.b = b;
  }

  public void a(Object input, Object options) {
    if (input instanceof String) {
      host.requestPermissions(new String[] {(String) input}, requestCode);
    } else {
      host.startActivityForResult((Intent) input, requestCode);
    }
  }
}
