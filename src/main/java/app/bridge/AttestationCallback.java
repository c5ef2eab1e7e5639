package app.bridge;

import app.api.ApiClient;

import com.google.gson.JsonParser;

import kotlin.jvm.functions.Function1;

/** Turns the backend's verdict on jwsResult into true or false for setItem. */
public final class AttestationCallback implements ApiClient.Callback {
  public final String jwsResult;
  public final Function1 setItem;

  public AttestationCallback(String jwsResult, Function1 setItem) {
    this.jwsResult = jwsResult;
    this.setItem = setItem;
  }

  @Override
  public void onResponse(String body) {
    setItem.invoke(JsonParser.parseString(body).getAsJsonObject().get("valid").getAsBoolean());
  }

  @Override
  public void onFailure(Exception error) {
    new IndexedCallbacks(5).onFailure(error);
  }
}
