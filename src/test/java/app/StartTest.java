/*
 * Runs the launcher's device check end to end under Robolectric and checks its three outcomes. A
 * passing verdict hands over to MainActivity, and MainActivity loads the server URL. A failing
 * verdict keeps the splash up with the invalid-device toast, and a failed check keeps it up with
 * the error toast. Each test sets SafetyNet's static passing or failure before it builds the
 * splash. It then waits with await, because the outcome only shows once main-looper work has run.
 */
package app;

import static app.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import app.api.ApiClient;

import com.bluerayws.nebrasmath.GoogleSplashActivity;
import com.bluerayws.nebrasmath.MainActivity;
import com.google.android.gms.safetynet.SafetyNet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The launcher's device check; startsMainActivity is also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Before
  public void setUp() throws Exception {
    Screens.useBackend();
  }

  @After
  public void tearDown() {
    // These fields are static, so without this reset a failing verdict or an error set by one test
    // would reach the next test.
    SafetyNet.passing = true;
    SafetyNet.failure = null;
  }

  @Test
  public void startsMainActivity() throws Exception {
    GoogleSplashActivity splash = Robolectric.buildActivity(GoogleSplashActivity.class).setup().get();
    System.out.println("Screen: GoogleSplashActivity, checking the device");
    await(splash::isFinishing);
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    // Built from the splash's own intent, so MainActivity starts exactly as the splash launched
    // it.
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    WebView page = (WebView) shadowOf(main).getContentView();
    assertEquals(ApiClient.baseUrl, shadowOf(page).getLastLoadedUrl());
    System.out.println("Screen: MainActivity, web page " + shadowOf(page).getLastLoadedUrl()
        + "; toast: " + ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void invalidDeviceStaysOnSplash() throws Exception {
    SafetyNet.passing = false;
    GoogleSplashActivity splash = Robolectric.buildActivity(GoogleSplashActivity.class).setup().get();
    await(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals(splash.getString(com.bluerayws.nebrasmath.R.string.invalid_device), ShadowToast.getTextOfLatestToast());
    assertFalse(splash.isFinishing());
    assertTrue(shadowOf(splash).getNextStartedActivity() == null);
  }

  @Test
  public void failedCheckShowsError() throws Exception {
    // A set failure wins over passing, so attest returns a failed task.
    SafetyNet.failure = new IllegalStateException("service unavailable");
    GoogleSplashActivity splash = Robolectric.buildActivity(GoogleSplashActivity.class).setup().get();
    await(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals(splash.getString(com.bluerayws.nebrasmath.R.string.error), ShadowToast.getTextOfLatestToast());
    assertFalse(splash.isFinishing());
  }
}
