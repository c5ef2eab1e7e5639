// Stand-in for the host WebView provider's file chooser result parsing, absent under Robolectric:
// on RESULT_OK the picked clip's URIs or the data URI, else null.
package backend;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric routes parseResult calls here; when clip data exists, its item URIs win and any data
 * URI is ignored.
 */
@Implements(WebChromeClient.FileChooserParams.class)
public class ShadowFileChooserParams {
  @Implementation
  public static Uri[] parseResult(int resultCode, Intent data) {
    if (resultCode != Activity.RESULT_OK || data == null) {
      return null;
    }
    ClipData clip = data.getClipData();
    if (clip == null) {
      return data.getData() == null ? null : new Uri[] {data.getData()};
    }
    Uri[] uris = new Uri[clip.getItemCount()];
    for (int i = 0; i < uris.length; i++) {
      uris[i] = clip.getItemAt(i).getUri();
    }
    return uris;
  }
}
