/*
 * Handles a boolean device-check answer. True opens MainActivity and finishes the splash activity,
 * so it leaves the back stack. False shows a long invalid-device toast and leaves the splash
 * screen in place.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.bluerayws.nebrasmath.GoogleSplashActivity;
import com.bluerayws.nebrasmath.MainActivity;
import com.bluerayws.nebrasmath.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Kotlin lambda that continues from the splash screen once the device check result is known. */
public final class SplashResultCallback extends Lambda implements Function1 {

  public final GoogleSplashActivity activity;

  public SplashResultCallback(GoogleSplashActivity activity) {
    // Arity 1 matches Function1's single argument.
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object param) {
    if ((Boolean) param) {
      // Start the MainActivity.
      Activity host = this.activity;
      host.startActivity(new Intent(host, MainActivity.class));
      host.finish();
    } else {
      Activity host = this.activity;
      Toast.makeText(host,
          host.getString(R.string.invalid_device), Toast.LENGTH_LONG).show();
    }

    // Returns Unit because Function1 callers expect a value.
    return Unit.INSTANCE;
  }
}
