/*
 * Starts a SafetyNet attestation for the activity with a fresh random nonce. Success goes to
 * CallbackDispatcher and failure to IndexedCallbacks(5), and a weak reference to the activity is
 * kept for later toasts. INSTANCE is the one shared helper.
 */
package app.bridge;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.safetynet.SafetyNet;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;

import kotlin.jvm.functions.Function1;

/** Runs the device check: the attestation service's answer goes to the backend, which decides. */
public final class AttestationHelper {
  public static final AttestationHelper INSTANCE = new AttestationHelper();
  /**
   * The reference is weak, so a finished activity can still be collected; showMessage handles the
   * case where it has been cleared.
   */
  public static WeakReference mContext;

  /** The callback gets true for a valid device, false for an invalid one. */
  public void checkDevice(Activity activity, Function1 callback) {
    mContext = new WeakReference<>(activity);
    // 24 bytes from SecureRandom give each check its own nonce, so no nonce is shared between
    // checks.
    byte[] nonce = new byte[24];
    new SecureRandom().nextBytes(nonce);
    SafetyNet.getClient(activity).attest(nonce, activity.getPackageName())
        .addOnSuccessListener(new CallbackDispatcher(callback))
        .addOnFailureListener(new IndexedCallbacks(5));
  }

  /** Shows message on the checking activity; nothing when either is gone. */
  public void showMessage(String message) {
    Activity activity = mContext == null ? null : (Activity) mContext.get();
    if (activity != null && message != null) {
      Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
  }
}
