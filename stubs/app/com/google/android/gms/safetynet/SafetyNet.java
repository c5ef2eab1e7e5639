// Stand-in for the device-attestation service. Its answer is an unsigned JWS whose payload carries
// the nonce and an integrity verdict: passing, unless a test sets passing to false or a failure.
package com.google.android.gms.safetynet;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

public final class SafetyNet {
  public static boolean passing = true;
  public static Exception failure;

  public static SafetyNet getClient(Context context) {
    return new SafetyNet();
  }

  /**
   * Ignores apiKey and returns an already completed task, unlike the real client, which sends the
   * request to the service and completes later.
   */
  public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
    if (failure != null) {
      return Tasks.forException(failure);
    }
    JsonObject payload = new JsonObject();
    payload.addProperty("nonce", Base64.encodeToString(nonce, Base64.NO_WRAP));
    payload.addProperty("timestampMs", System.currentTimeMillis());
    payload.addProperty("ctsProfileMatch", passing);
    payload.addProperty("basicIntegrity", passing);
    String jws = part("{\"alg\":\"none\"}") + "." + part(payload.toString()) + ".";
    return Tasks.forResult(new SafetyNetApi.AttestationResponse(jws));
  }

  private static String part(String json) {
    return Base64.encodeToString(json.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
  }
}
