package app.bridge;

import app.api.ApiClient;

import c9.l_2;

import com.google.gson.JsonParser;

/** Turns the backend's verdict on jwsResult into true or false for setItem. */
public final class AttestationCallback implements ApiClient.Callback {
  public final String jwsResult;
  public final l_2 setItem;

  public AttestationCallback(String jwsResult, l_2 setItem) {
    this.jwsResult = jwsResult;
    this.setItem = setItem;
  }

  @Override
  public void onResponse(String body) {
    setItem.a(JsonParser.parseString(body).getAsJsonObject().get("valid").getAsBoolean());
  }

  @Override
  public void onFailure(Exception error) {
    new IndexedCallbacks(5).onFailure(error);
  }
}
