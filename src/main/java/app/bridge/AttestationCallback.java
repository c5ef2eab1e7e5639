/*
 * Reads the backend's JSON reply and passes its valid field, as a Boolean, to resultCallback on
 * the main thread; a failure is handed to IndexedCallbacks(5).
 */
package app.bridge;

import app.api.ApiClient;

import com.google.gson.JsonParser;

import kotlin.jvm.functions.Function1;

/** Turns the backend's verdict on jwsResult into true or false for resultCallback. */
public final class AttestationCallback implements ApiClient.Callback {
  public final String jwsResult;
  public final Function1 resultCallback;

  public AttestationCallback(String jwsResult, Function1 resultCallback) {
    this.jwsResult = jwsResult;
    this.resultCallback = resultCallback;
  }

  @Override
  public void onResponse(String body) {
    // A body that is not a JSON object, or one without valid, throws here instead of calling
    // resultCallback.
    resultCallback.invoke(JsonParser.parseString(body).getAsJsonObject().get("valid").getAsBoolean());
  }

  @Override
  public void onFailure(Exception error) {
    new IndexedCallbacks(5).onFailure(error);
  }
}
