/*
 * Wraps one shared OkHttp client for the backend. The attestation upload returns a Call whose
 * callbacks run on the main thread, while the course GETs block and parse their JSON with Gson.
 * Companion is the single instance whose Service everyone uses, and the attestation URL is built
 * from baseUrl at the time of the call.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The backend's client: the device check upload and the course data GETs. */
public final class ApiClient {
  /** The backend and web page address, a setting: the system property app.baseUrl. */
  public static String baseUrl = System.getProperty("app.baseUrl", "http://localhost:8080/");
  public static final ApiClient Companion = new ApiClient();

  private final Service service = new Service(new OkHttpClient());

  public Service getService() {
    return service;
  }

  /** Answered on the main thread. */
  public interface Callback {
    void onResponse(String body);

    void onFailure(Exception error);
  }

  public static final class Call {
    private final okhttp3.Call call;

    Call(okhttp3.Call call) {
      this.call = call;
    }

    /** Sends the request off the main thread and answers the callback on it. */
    public void enqueue(Callback callback) {
      // A Handler on the main looper lets OkHttp's worker thread hand the results back to UI code.
      Handler main = new Handler(Looper.getMainLooper());
      call.enqueue(new okhttp3.Callback() {
        @Override
        public void onFailure(okhttp3.Call call, IOException e) {
          main.post(() -> callback.onFailure(e));
        }

        @Override
        public void onResponse(okhttp3.Call call, Response response) throws IOException {
          // try-with-resources closes the response after the body is read, on both the success
          // path and the error path.
          try (Response closing = response) {
            // The body is read here on the worker thread before posting, so the main thread never
            // does this network read.
            String body = response.body().string();
            if (response.isSuccessful()) {
              main.post(() -> callback.onResponse(body));
            } else {
              // A non-2xx reply goes through the same onFailure, so the callback sees a single
              // failure path; for example, a 503 becomes an IOException with the message HTTP 503.
              onFailure(call, new IOException("HTTP " + response.code()));
            }
          }
        }
      });
    }
  }

  public static final class Service {
    private final OkHttpClient client;
    private final Gson gson = new Gson();

    Service(OkHttpClient client) {
      this.client = client;
    }

    public Call sendAttestation(RequestBody jws, RequestBody type) {
      MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
          .addFormDataPart("jws", null, jws)
          .addFormDataPart("type", null, type)
          .build();
      // The call is only created here, and nothing is sent until enqueue.
      return new Call(client.newCall(new Request.Builder().url(baseUrl + "attestation").post(body).build()));
    }

    /** Blocking GET of a JSON document, read as the given type. */
    public <T> T get(String url, Class<T> type) throws IOException {
      // execute blocks the calling thread, so callers must be off the main thread; FetchCoroutine
      // runs it on the IO dispatcher.
      try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
        if (!response.isSuccessful()) {
          throw new IOException("HTTP " + response.code() + " for " + url);
        }
        // Gson reads straight from the character stream inside the try, before the response is
        // closed.
        return gson.fromJson(response.body().charStream(), type);
      }
    }
  }
}
