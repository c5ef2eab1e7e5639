/*
 * Shows the app name as a plain text screen while the device check runs.
 */
package com.bluerayws.nebrasmath;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.bridge.AttestationHelper;
import app.bridge.SplashResultCallback;

/** The launcher: checks the device, then SplashResultCallback opens MainActivity or refuses. */
public class GoogleSplashActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView title = new TextView(this);
    title.setText(R.string.app_name);
    setContentView(title);
    // The activity serves both as the context being checked and as the target of
    // SplashResultCallback, which receives the true or false result.
    AttestationHelper.INSTANCE.checkDevice(this, new SplashResultCallback(this));
  }
}
