/*
 * Handles activity results for one MainActivity, and kind chooses what a result means. Kind 0
 * passes a file-chooser result to the host's pending WebView filePathCallback. Kind 1 treats the
 * result as a permission answer and, when it is granted, places a call to the host's callUri. Any
 * other kind treats it as a permission answer and, when it is granted, opens the host's
 * fileChooserLauncher. All state lives on the host, so those fields must be set before the
 * matching result arrives.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bluerayws.nebrasmath.MainActivity;
import com.bluerayws.nebrasmath.R;

public final class ActivityResultHandler implements ActivityResultCallback {
  public final MainActivity host;
  /**
   * Fixed at construction and never changed, so one instance always takes the same branch.
   */
  public final int kind;

  public ActivityResultHandler(MainActivity host, int kind) {
    super();
    this.host = host;
    this.kind = kind;
  }

  @Override
  public final void onActivityResult(Object result) {
    switch (this.kind) {
      case 0: {
        ActivityResult activityResult = (ActivityResult) result;
        int resultCode = activityResult.getResultCode();
        // Otherwise the pending callback is answered with an empty array rather than left waiting.
        if (resultCode == Activity.RESULT_OK) {
          ValueCallback callback = this.host.filePathCallback;
          if (callback != null) {
            // parseResult turns the result code and the returned data Intent into the Uri array
            // the WebView expects.
            callback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, activityResult.getData()));
          }
        } else {
          ValueCallback callback = this.host.filePathCallback;
          if (callback != null) {
            callback.onReceiveValue(new Uri[0]);
          }
        }
        break;
      }
      case 1: {
        Boolean isGranted = (Boolean) result;
        if (isGranted) {
          Toast.makeText(this.host, this.host.getString(R.string.granted), Toast.LENGTH_LONG).show();
          String callUri = this.host.callUri;
          // A null or empty callUri shows the granted toast but starts no call.
          if (callUri != null && callUri.length() != 0) {
            // ACTION_CALL places the call directly instead of opening the dialer.
            Intent intent = new Intent("android.intent.action.CALL");
            intent.setData(Uri.parse(callUri));
            this.host.startActivity(intent);
          }
        } else {
          Toast.makeText(this.host, this.host.getString(R.string.denied), Toast.LENGTH_LONG).show();
        }
        break;
      }
      default: {
        Boolean isGranted = (Boolean) result;
        if (isGranted) {
          Toast.makeText(this.host, this.host.getString(R.string.granted), Toast.LENGTH_LONG).show();
          WebChromeClient.FileChooserParams params = this.host.fileChooserParams;
          // The chooser Intent is built from the params the host stored when the WebView asked for
          // files.
          Intent intent = params == null ? null : params.createIntent();
          this.host.fileChooserLauncher.launch(intent, null);
        } else {
          Toast.makeText(this.host, this.host.getString(R.string.denied), Toast.LENGTH_LONG).show();
        }
      }
    }
  }
}
