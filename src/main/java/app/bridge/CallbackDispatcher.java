/*
 * Acts as one adapter for many callback interfaces, where each constructor stores its argument in
 * target and sets a fixed kind. Most methods cast target straight to the one type they handle, so
 * calling a method on an instance built for another kind fails with ClassCastException. apply, d,
 * i and then serve two kinds each and branch on kind. The longest path, kind 2 in apply, sends a
 * gzip-compressed JSON POST and turns the HTTP reply into a result holding a status code, an
 * optional redirect URL and a long read from the response body.
 */
package app.bridge;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Display;

import app.api.ApiClient;

import com.bluerayws.nebrasmath.CourseActivity;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import e3.r_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.functions.Function1;

import o2.s_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import p2.i_2;

import p3.p_2;

import p4.o_2;

import p6.j0_2;
import p6.y_2;

import q4.m_2;

import t2.k_2;

import u2.n_2;

import y2.c0_2;
import y2.g0_2;
import y2.s0_2;

import y3.v_2;

public final class CallbackDispatcher implements com.google.android.material.tabs.c_2.b_2, OnSuccessListener,
    v2.b_2.a_2, n_2.d_2, n_2.b_2, o_2.a_2, o_2.b_2, p4.g_2, e3.a_2.d_2, p_2.g_2, v_2.a_2, b3.h_2.a_2,
    m_2.a_2.a_3, i7.a_2.a_3, Continuation, o9.n_2.b_2 {

  /**
   * Holds the constructor argument; each method casts it back to the type it needs.
   */
  public final Object target;
  /**
   * Read only by apply, d, i and then to choose between their two branches.
   */
  public final int kind;
  public CallbackDispatcher(CourseActivity host) { this.target = host; this.kind = 0; }
  public CallbackDispatcher(Function1 resultCallback) { this.target = resultCallback; this.kind = 1; }
  public CallbackDispatcher(n2.c_2 backend) { this.target = backend; this.kind = 2; }
  public CallbackDispatcher(u2.c_2 model) { this.target = model; this.kind = 3; }
  public CallbackDispatcher(k_2 model) { this.target = model; this.kind = 4; }
  public CallbackDispatcher(u2.s_2 model) { this.target = model; this.kind = 5; }
  public CallbackDispatcher(SQLiteDatabase database) { this.target = database; this.kind = 6; }
  public CallbackDispatcher(Map map) { this.target = map; this.kind = 7; }
  public CallbackDispatcher(g0_2 client) { this.target = client; this.kind = 8; }
  public CallbackDispatcher(s0_2 models) { this.target = models; this.kind = 9; }
  public CallbackDispatcher(Exception failure) { this.target = failure; this.kind = 10; }
  public CallbackDispatcher(r_2 surfaceManager) { this.target = surfaceManager; this.kind = 11; }
  public CallbackDispatcher(c0_2 surface) { this.target = surface; this.kind = 12; }
  public CallbackDispatcher(e3.n_2 channel) { this.target = channel; this.kind = 13; }
  public CallbackDispatcher(c4.b_2 callback) { this.target = callback; this.kind = 14; }
  public CallbackDispatcher(d4.d_2 adapter) { this.target = adapter; this.kind = 15; }
  public CallbackDispatcher(m_2 player) { this.target = player; this.kind = 16; }
  public CallbackDispatcher(m6.c_2 callback) { this.target = callback; this.kind = 17; }
  public CallbackDispatcher(j0_2 successHandler) { this.target = successHandler; this.kind = 18; }
  public CallbackDispatcher(CountDownLatch latch) { this.target = latch; this.kind = 19; }
  public CallbackDispatcher(o9.n_2 dispatcher) { this.target = dispatcher; this.kind = 20; }

  @Override
  public void a(Object param) {
    ((s0_2.c_2) param).f0((g0_2) this.target);
  }

  @Override
  public Object apply(Object v) {
    try {
      switch (this.kind) {
        case 2: {
          n2.c_2 backend = (n2.c_2) this.target;
          n2.c_2.a_2 params = (n2.c_2.a_2) v;
          h.f_2.g("CctTransportBackend", "Making request to: %s", params.a);
          HttpURLConnection connection = (HttpURLConnection) params.a.openConnection();
          // The connect timeout is a fixed 30 seconds; the read timeout comes from the backend's
          // field g.
          connection.setConnectTimeout(30000);
          connection.setReadTimeout(backend.g);
          connection.setDoOutput(true);
          // Redirects are not followed here, so a 301, 302 or 307 reaches the caller along with
          // its Location.
          connection.setInstanceFollowRedirects(false);
          connection.setRequestMethod("POST");
          connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
          connection.setRequestProperty("Content-Encoding", "gzip");
          connection.setRequestProperty("Content-Type", "application/json");
          // The reply is decompressed further down only when the server actually answers with
          // Content-Encoding gzip.
          connection.setRequestProperty("Accept-Encoding", "gzip");
          String apiKey;
          apiKey = params.c;
          // The API key header is sent only when params.c is non-null.
          if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
          }
          // Write the gzip-compressed request body; only failures here map to 500/400.
          try (OutputStream outputStream = connection.getOutputStream();
               OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
            ((e7.d_2) backend.a).a(params.b, writer);
          } catch (ConnectException | UnknownHostException e) {
            h.f_2.i("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new n2.c_2.b_2(500, null, 0L);
          } catch (c7.c_2 | IOException e) {
            h.f_2.i("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new n2.c_2.b_2(400, null, 0L);
          }
          int responseCode = connection.getResponseCode();
          h.f_2.n("CctTransportBackend", "Status Code: " + responseCode);
          h.f_2.n("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"));
          h.f_2.n("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
          // For example, a 307 with a Location header returns 307 and the parsed URL; a malformed
          // Location throws MalformedURLException.
          if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new n2.c_2.b_2(responseCode, new URL(location), 0L);
          }
          // Any other non-200 code is returned with no URL and zero, and the body is not read.
          if (responseCode != 200) {
            return new n2.c_2.b_2(responseCode, null, 0L);
          }
          try (InputStream inputStream = connection.getInputStream();
               InputStream wrappedStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                   ? new GZIPInputStream(inputStream)
                   : inputStream) {
            // The body is parsed by s_2.a, and field a of the parsed object becomes the long
            // returned with 200.
            long waitMillis = ((o2.m_2) s_2.a(
                new BufferedReader(new InputStreamReader(wrappedStream)))).a;
            return new n2.c_2.b_2(responseCode, null, waitMillis);
          }
        }
        default: {
          Map map = (Map) this.target;
          Cursor cursor = (Cursor) v;
          // Groups rows by the id in column 0 and mutates the stored map. For example, rows (5, x,
          // y) and (5, z, w) give a single set under key 5 that holds two entries.
          while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set set = (Set) map.get(eventId);
            if (set == null) {
              set = new HashSet<>();
              map.put(eventId, set);
            }
            set.add(new n_2.c_2(cursor.getString(1), cursor.getString(2), null));
          }
          return null;
        }
      }
    } catch (Throwable thrown) {
      // rethrow never returns; the throw keyword only satisfies the compiler.
      throw rethrow(thrown);
    }
  }

  @Override
  public void b(Object holder) {
    ((d3.h_2.a_2) holder).e((Exception) this.target);
  }

  @Override
  public void c(i7.b_2 result) {
    m6.c_2 component = (m6.c_2) this.target;
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
    }
    component.b.set((m6.a_2) result.get());
  }

  @Override
  public Object d() {
    switch (this.kind) {
      case 3:
        return ((u2.c_2) this.target).e();
      default: {
        k_2 initializer = (k_2) this.target;
        for (i_2 transportContext : initializer.b.E()) {
          initializer.c.a(transportContext, 1);
        }
        return null;
      }
    }
  }

  @Override
  public void e(Object v, p4.k_2 flags) {
    ((s0_2.c_2) v).Y((s0_2) this.target, new s0_2.d_2(flags));
  }

  /**
   * Used with kind 16: j becomes the frame period in nanoseconds and k becomes 80% of it. For
   * example, 60 Hz gives j = 16666666 and k = 13333332.
   */
  public void g(Display display) {
    m_2 helper = (m_2) this.target;
    if (display != null) {
      helper.j = (long) (1E09 / display.getRefreshRate());
      helper.k = helper.j * 80L / 100L;
    } else {
      Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
      // With no display, j and k both get the same fixed constant instead of a computed period.
      helper.j = -9223372036854775807L;
      helper.k = -9223372036854775807L;
    }
  }

  @Override
  public int h(Object v) {
    c0_2 format = (c0_2) this.target;
    p3.k_2 codecInfo = (p3.k_2) v;
    int score = -1;
    try {
      score = codecInfo.e(format) ? 1 : 0;
    } catch (p_2.c_2 e) {}
    return score;
  }

  public void i(b3.h_2 outputBuffer) {
    // Kind 14 returns a decoder output buffer to the array pool; any other kind clears the buffer
    // and adds it to the decoder's collection b.
    switch (this.kind) {
      case 14: {
        b3.i_2 decoder = (c4.b_2) this.target;
        c4.i_2 buffer = (c4.i_2) outputBuffer;
        // Resetting the buffer, storing it and calling g() all run under the lock on decoder.b, so
        // other code that holds the same lock never sees them half done.
        synchronized (decoder.b) {
          buffer.l();
          // The post-increment stores into the next free slot, so h_4 ends up counting the pooled
          // buffers.
          decoder.f[decoder.h_4++] = buffer;
          decoder.g();
          return;
        }
      }
      default: {
        d4.d_2 decoder = (d4.d_2) this.target;
        d4.d_2.c_2 buffer = (d4.d_2.c_2) outputBuffer;
        // Fields i and k are cleared before the buffer goes back into b.
        buffer.i = 0;
        buffer.k = null;
        decoder.b.add(buffer);
        return;
      }
    }
  }

  /**
   * Used only with kind 1. Sends the JWS result and the fixed part "1" as multipart bodies. The
   * callback receives the same JWS and resultCallback.
   */
  @Override
  public void onSuccess(Object param) {
    Function1 resultCallback = (Function1) this.target;
    SafetyNetApi.AttestationResponse response = (SafetyNetApi.AttestationResponse) param;
    String jwsResult = response.getJwsResult();
    RequestBody jwsBody = RequestBody.create(MediaType.parse("multipart/form-data"), jwsResult);
    RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
    ApiClient.Companion.getService().sendAttestation(jwsBody, typeBody).enqueue(new AttestationCallback(jwsResult, resultCallback));
  }

  @Override
  public Object then(Task task) {
    switch (this.kind) {
      case 18: {
        j0_2 reporter = (j0_2) this.target;
        boolean enqueued = false;
        if (task.isSuccessful()) {
          y_2 report = (y_2) task.getResult();
          String message = "Crashlytics report successfully enqueued to DataTransport: " + report.b();
          if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
          }
          u6.e_2 fileStore = reporter.b;
          String sessionId = report.b();
          u6.b_2 filter = new u6.b_2(sessionId);
          // Gathers the files matching the report's session id from three directories of the file
          // store and deletes them; the result of delete is ignored.
          for (File file : (ArrayList<File>) (ArrayList) u6.e_2.a(u6.e_2.e(fileStore.c, filter),
              u6.e_2.e(fileStore.e, filter), u6.e_2.e(fileStore.d, filter))) {
            file.delete();
          }
          enqueued = true;
        } else {
          Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
              task.getException());
        }
        return enqueued;
      }
      default: {
        CountDownLatch latch = (CountDownLatch) this.target;
        // Releases one count, so a thread waiting on this latch can go on once the task completes.
        latch.countDown();
        return null;
      }
    }
  }

  @Override
  public long f(long timeUs) {
    return ((r_2) this.target).g(timeUs);
  }

  /**
   * The cast to T is erased, so checked exceptions escape without being declared or wrapped.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
