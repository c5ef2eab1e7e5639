/*
 * Gives the activity tests one shared server URL and a bounded wait that keeps running main-looper
 * work until a condition holds or the test fails.
 */
package app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.ApiClient;
import backend.Backend;

import java.util.function.BooleanSupplier;

/** Points the app at the backend stand-in and waits for background work to reach the screen. */
final class Screens {
  static String useBackend() throws Exception {
    return ApiClient.baseUrl = Backend.start();
  }

  static void await(BooleanSupplier condition) throws InterruptedException {
    // At most 250 rounds with a 20 ms sleep between them, about five seconds, before the test
    // fails.
    for (int i = 0; i < 250; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      Thread.sleep(20);
    }
    fail("the screen never reached the expected state");
  }
}
