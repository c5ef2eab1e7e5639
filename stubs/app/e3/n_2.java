// Stand-in for the extractors factory interface.
package e3;

import android.net.Uri;
import java.util.Map;

public interface n_2 {
  i_2[] f();

  i_2[] i(Uri uri, Map responseHeaders);
}
