package app.bridge;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import c9.l_2;

import com.bluerayws.nebrasmath.GoogleSplashActivity;
import com.bluerayws.nebrasmath.MainActivity;
import com.bluerayws.nebrasmath.R;

import s8.j_2;

/** Kotlin lambda that continues from the splash screen once the device check result is known. */
public final class SplashResultCallback extends d9.f_2 implements l_2 {

  public final GoogleSplashActivity activity;

  public SplashResultCallback(GoogleSplashActivity activity) {
    super(1);
    this.activity = activity;
  }

  /**
   * True starts MainActivity and finishes the splash, so Back does not return to it. False shows a
   * long toast and stays on the splash.
   */
  @Override
  public Object a(Object param) {
    if ((Boolean) param) {
      // Start the MainActivity.
      Activity host = this.activity;
      host.startActivity(new Intent(host, MainActivity.class));
      host.finish();
    } else {
      Activity host = this.activity;
      Toast.makeText(host,
          host.getString(R.string.invalid_device), 1).show();
    }

    return j_2.a;
  }
}
