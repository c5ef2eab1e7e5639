// Stand-in for the extractors factory's default for a URI and headers.
package e3;

import android.net.Uri;
import java.util.Map;

public final class m_2 {
  public static i_2[] a(n_2 factory, Uri uri, Map headers) {
    return factory.f();
  }
}
