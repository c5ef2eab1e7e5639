/*
 * Calls MainActivity's WebView clients directly, as the page would, and finishes each round trip
 * by hand. The permission request is answered with answer. The intent the activity started is then
 * read from the shadow, and for files its result is fed back. received holds what the activity
 * passes to the file callback, so each step can check the Uris the page would get, or their
 * absence.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bluerayws.nebrasmath.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The page's file requests and tel: links, through the permission and result launchers. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
  private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED};
  /** The permission request itself: the last thing started when nothing else is. */
  private static final String ASKED = "android.content.pm.action.REQUEST_PERMISSIONS";
  private static final int[] DENIED = {PackageManager.PERMISSION_DENIED};
  private MainActivity activity;
  private WebView page;
  /**
   * Null until the file callback runs; requestFile clears it so each step sees only its own
   * answer.
   */
  private Uri[] received;

  @Before
  public void setUp() throws Exception {
    Screens.useBackend();
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    page = (WebView) shadowOf(activity).getContentView();
  }

  private void requestFile() {
    received = null;
    shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> received = uris, new Params());
  }

  /** Answers the last permission request, under the request code the activity gave it. */
  private void answer(int[] grants) {
    // Echoes back the request code the activity chose, as the system would.
    ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, grants);
  }

  @Test
  public void fileUpload() {
    requestFile();
    answer(GRANTED);
    assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
    ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
    Uri first = Uri.parse("content://files/1");
    Uri second = Uri.parse("content://files/2");
    Intent picked = new Intent();
    // Two clip items stand for a multi-file pick; the assertion below expects both, in this order.
    picked.setClipData(new ClipData("files", new String[] {"*/*"}, new ClipData.Item(first)));
    picked.getClipData().addItem(new ClipData.Item(second));
    shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, picked);
    assertArrayEquals(new Uri[] {first, second}, received);

    requestFile();
    answer(GRANTED);
    // A cancelled pick with no data must still answer the callback, with an empty array rather
    // than null.
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
        Activity.RESULT_CANCELED, null);
    assertEquals(0, received.length);

    requestFile();
    answer(DENIED);
    assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    // After a denial the next for-result start is the permission request itself, not a GET_CONTENT
    // chooser.
    assertEquals(ASKED, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
  }

  @Test
  public void phoneLink() {
    // A tel: link is handed to the activity, which answers by requesting CALL_PHONE.
    shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:+15550100");
    assertEquals("android.permission.CALL_PHONE", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    answer(GRANTED);
    assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
    Intent call = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CALL, call.getAction());
    assertEquals("tel:+15550100", call.getDataString());

    // Answers the same CALL_PHONE request again, now denied; the next started activity is the
    // permission request, not another call.
    answer(DENIED);
    assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    assertEquals(ASKED, shadowOf(activity).getNextStartedActivity().getAction());
  }

  /** What the page asks for: any file, through a GET_CONTENT chooser. */
  private static final class Params extends WebChromeClient.FileChooserParams {
    /**
     * Multiple mode allows the two-file result that fileUpload expects.
     */
    @Override public int getMode() { return MODE_OPEN_MULTIPLE; }
    @Override public String[] getAcceptTypes() { return new String[] {"*/*"}; }
    @Override public boolean isCaptureEnabled() { return false; }
    @Override public CharSequence getTitle() { return null; }
    @Override public String getFilenameHint() { return null; }
    @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
  }
}
