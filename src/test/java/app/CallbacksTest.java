/*
 * Robolectric tests that drive CallbackDispatcher and IndexedCallbacks through the objects they
 * wrap and check each outcome by the values those objects expose. logUpload runs a real loopback
 * HTTP server; eventStore uses cursors and in-memory stores; crashReport uses JSON readers and a
 * temporary folder; player covers player, decoder and frame-timing callbacks; helpers covers small
 * utilities. Each assertion pins an observable result, so it marks behaviour that a change must
 * keep.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.MatrixCursor;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.JsonReader;
import android.view.Display;

import app.bridge.CallbackDispatcher;
import app.bridge.IndexedCallbacks;
import app.random.ThreadLocalRandomSource;
import app.sequence.SequenceFactory;
import app.sequence.SequenceListKt;

import com.google.android.gms.tasks.Tasks;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadLocalRandom;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import kotlin.sequences.Sequence;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library callbacks that CallbackDispatcher and IndexedCallbacks serve. */
@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
  /**
   * A fresh folder for each test holds the crash report directories and is deleted afterwards.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void logUpload() throws Exception {
    // Port 0 lets the system pick a free port, which is read back below to build base.
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    // A one-element array, so the handler lambda can store the last request body the server saw.
    String[] received = new String[1];
    server.createContext("/", exchange -> {
      // Every request body is gunzipped, so the upload must send gzip-compressed bodies; a plain
      // body would make this read fail.
      received[0] = new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes());
      String path = exchange.getRequestURI().getPath();
      // The path picks the reply: /moved gives 302, /missing gives 404, and anything else gives
      // 200.
      int code = path.equals("/moved") ? 302 : path.equals("/missing") ? 404 : 200;
      if (code == 302) exchange.getResponseHeaders().set("Location", "http://elsewhere.test/log");
      if (path.equals("/gzip")) exchange.getResponseHeaders().set("Content-Encoding", "gzip");
      // A length of 0 means chunked, so the body is streamed without a declared size.
      exchange.sendResponseHeaders(code, 0);
      OutputStream out = exchange.getResponseBody();
      if (path.equals("/gzip")) out = new GZIPOutputStream(out);
      // /gzip sends the wait as a JSON number and every other path sends it as a JSON string, so
      // the upload must accept both forms.
      out.write((path.equals("/gzip") ? "{\"nextRequestWaitMillis\":42}" : "{\"nextRequestWaitMillis\":\"7\"}").getBytes());
      out.close();
    });
    server.start();
    String base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    CallbackDispatcher upload = new CallbackDispatcher(new n2.c_2(new e7.d_2(), 5000));
    Map<String, Object> events = Map.of("events", List.of(1, 2));

    // Through /gzip the test expects 200 in a and 42 in c, and the server must have seen the
    // events map as compact JSON.
    n2.c_2.b_2 gzip = send(upload, base + "/gzip", events);
    assertEquals(200, gzip.a);
    assertEquals(42, gzip.c);
    assertEquals("{\"events\":[1,2]}", received[0]);
    // The string "7" in the plain reply still comes back as the number 7 in c.
    assertEquals(7, send(upload, base + "/plain", events).c);
    // The redirect is not followed: a holds 302 and b holds the Location target.
    n2.c_2.b_2 moved = send(upload, base + "/moved", events);
    assertEquals(302, moved.a);
    assertEquals(new URL("http://elsewhere.test/log"), moved.b);
    assertEquals(404, send(upload, base + "/missing", events).a);
    // The test expects 400 here, although the handler would answer /plain with 200, so this code
    // for a NaN in the request never comes from the server.
    assertEquals(400, send(upload, base + "/plain", Map.of("wait", Double.NaN)).a);
    server.stop(0);
    // Once the server is stopped, the failed connection is expected to come back as 500, not as a
    // thrown exception.
    assertEquals(500, send(upload, base + "/gzip", events).a);
  }

  private static n2.c_2.b_2 send(CallbackDispatcher upload, String url, Object request) throws Exception {
    // The URL, the request object and null go into the wrapped request; apply returns an Object,
    // hence the cast.
    return (n2.c_2.b_2) upload.apply(new n2.c_2.a_2(new URL(url), request, null));
  }

  @Test
  public void eventStore() {
    // Event 1 appears in two rows, so grouping must collect both rows under one key.
    MatrixCursor rows = new MatrixCursor(new String[] {"event", "key", "value"});
    rows.addRow(new Object[] {1L, "a", "x"});
    rows.addRow(new Object[] {2L, "b", "y"});
    rows.addRow(new Object[] {1L, "c", "z"});
    Map<Long, Set<u2.n_2.c_2>> byEvent = new HashMap<>();
    new CallbackDispatcher(byEvent).apply(rows);
    // Event 1 ends with two entries and event 2 with one, whose b is y.
    assertEquals(2, byEvent.get(1L).size());
    assertEquals("y", byEvent.get(2L).iterator().next().b);

    MatrixCursor ids = new MatrixCursor(new String[] {"id"});
    ids.addRow(new Object[] {9L});
    // Reading the same cursor again gives null, so the lookup does not rewind the cursor.
    assertEquals(9L, IndexedCallbacks.variantThree.apply(ids));
    assertNull(IndexedCallbacks.variantThree.apply(ids));
    IllegalStateException cause = new IllegalStateException("locked");
    // The thrown v2.a_2 must carry the very exception instance passed in as its cause.
    assertSame(cause, assertThrows(v2.a_2.class, () -> IndexedCallbacks.variantTwo.apply(cause)).getCause());

    u2.c_2 store = new u2.c_2();
    p2.i_2 first = new p2.i_2("cct");
    p2.i_2 second = new p2.i_2("log");
    // first holds two events and second holds one, three in all.
    store.events.put(first, List.of("e1", "e2"));
    store.events.put(second, List.of("e3"));
    t2.s_2 scheduler = new t2.s_2();
    new CallbackDispatcher(new t2.k_2(store, scheduler)).d();
    // Each key is scheduled exactly once, including the key that holds two events.
    assertEquals(Map.of(first, 1, second, 1), scheduler.scheduled);
    // d returns the number of events removed, 2 plus 1, and leaves the store empty.
    assertEquals(3, new CallbackDispatcher(store).d());
    assertTrue(store.events.isEmpty());
  }

  @Test
  public void crashReport() throws Exception {
    // The report is serialised to UTF-8 JSON bytes that hold only its session id.
    assertEquals("{\"sessionId\":\"s1\"}", new String((byte[]) IndexedCallbacks.variantZero.apply(new r6.a0_2("s1")), "UTF-8"));
    r6.n_2 image = (r6.n_2) IndexedCallbacks.variantZero.d(json(
        "{\"baseAddress\":4096,\"size\":512,\"name\":\"libapp.so\",\"uuid\":\"YWJjZA==\",\"arch\":\"arm\"}"));
    assertEquals(4096, image.baseAddress);
    assertEquals(512, image.size);
    assertEquals("libapp.so", image.name);
    assertEquals("abcd", image.uuid);
    // The input lacks size, name, uuid and arch, yet the message names only size and name, so
    // those two are required and the other two are optional.
    assertEquals("Missing required properties: size name", assertThrows(IllegalStateException.class,
        () -> IndexedCallbacks.variantZero.d(json("{\"baseAddress\":1}"))).getMessage());
    // A JSON array of strings reads back as a list in the same order.
    assertEquals(List.of("a", "b"), IndexedCallbacks.variantSeventeen.d(json("[\"a\",\"b\"]")));

    u6.e_2 files = new u6.e_2(folder.getRoot());
    // Each of the three directories gets one report for session s1 and one for s2.
    for (File dir : new File[] {files.c, files.d, files.e}) {
      dir.mkdirs();
      new File(dir, "s1_report").createNewFile();
      new File(dir, "s2_report").createNewFile();
    }
    CallbackDispatcher enqueued = new CallbackDispatcher(new p6.j0_2(files));
    // A successful task for s1 returns true and removes only the s1 reports, from all three
    // directories.
    assertEquals(true, enqueued.then(Tasks.forResult(new p6.y_2(null, "s1"))));
    for (File dir : new File[] {files.c, files.d, files.e}) {
      assertEquals(List.of("s2_report"), Arrays.asList(dir.list()));
    }
    // A failed task returns false and deletes nothing, so one report per directory remains.
    assertEquals(false, enqueued.then(Tasks.forException(new IllegalStateException("offline"))));
    assertEquals(3, files.c.list().length + files.d.list().length + files.e.list().length);

    CountDownLatch latch = new CountDownLatch(1);
    // Tasks.forResult is already complete, so the latch has counted down by the time then returns.
    new CallbackDispatcher(latch).then(Tasks.forResult(null));
    assertEquals(0, latch.getCount());
    m6.c_2 holder = new m6.c_2();
    m6.a_2 component = new m6.a_2();
    // The value from the supplier must end up in holder.b.
    new CallbackDispatcher(holder).c(() -> component);
    assertSame(component, holder.b.get());
  }

  private static JsonReader json(String text) {
    return new JsonReader(new StringReader(text));
  }

  @Test
  public void player() {
    Object[] heard = new Object[1];
    // Each override stores what it received in heard, so every check below sees which callback
    // fired and with what.
    y2.s0_2.c_2 listener = new y2.s0_2.c_2() {
      @Override public void f0(y2.g0_2 metadata) { heard[0] = metadata; }
      @Override public void Y(y2.s0_2 player, y2.s0_2.d_2 events) { heard[0] = events; }
      @Override public void d0(y2.p_2 error) { heard[0] = error; }
    };
    y2.g0_2 metadata = new y2.g0_2("Lesson 1");
    // The metadata reaches the listener's f0 unchanged.
    new CallbackDispatcher(metadata).a(listener);
    assertSame(metadata, heard[0]);
    p4.k_2 flags = new p4.k_2(4, 5);
    // e passes an events object to Y, and that object's a is the same flags instance.
    new CallbackDispatcher(new y2.s0_2() {}).e(listener, flags);
    assertSame(flags, ((y2.s0_2.d_2) heard[0]).a);
    // variantZero.a reports an error to d0; the test pins that error's a at 1003 and its cause's a
    // at 1.
    IndexedCallbacks.variantZero.a(listener);
    assertEquals(1003, ((y2.p_2) heard[0]).a);
    assertEquals(1, ((y2.b0_2) ((y2.p_2) heard[0]).getCause()).a);

    Exception drmError = new Exception("key expired");
    d3.h_2.a_2 drm = new d3.h_2.a_2() {
      @Override public void e(Exception error) { heard[0] = error; }
      @Override public void a() { heard[0] = "keys loaded"; }
    };
    // The stored exception goes to e, while variantZero.b calls a instead.
    new CallbackDispatcher(drmError).b(drm);
    assertSame(drmError, heard[0]);
    IndexedCallbacks.variantZero.b(drm);
    assertEquals("keys loaded", heard[0]);

    // The 500 held plus the 1000 passed gives 1500.
    assertEquals(1500, new CallbackDispatcher(new e3.r_2(500)).f(1000));
    CallbackDispatcher score = new CallbackDispatcher(new y2.c0_2("video/avc"));
    // Matching MIME types score 1, differing ones score 0, and a null type scores -1.
    assertEquals(1, score.h(new p3.k_2("video/avc")));
    assertEquals(0, score.h(new p3.k_2("video/hevc")));
    assertEquals(-1, new CallbackDispatcher(new y2.c0_2(null)).h(new p3.k_2("video/avc")));

    c4.b_2 decoder = new c4.b_2(2);
    c4.i_2 buffer = new c4.i_2();
    buffer.i = 3;
    // Handing back the buffer stores it in the first slot of f, raises h_4 to 1 and resets the
    // buffer's i from 3 to 0.
    new CallbackDispatcher(decoder).i(buffer);
    assertSame(buffer, decoder.f[0]);
    assertEquals(1, decoder.h_4);
    assertEquals(0, buffer.i);
    d4.d_2 queue = new d4.d_2();
    d4.d_2.c_2 queued = new d4.d_2.c_2();
    queued.k = "frame";
    // The queued item goes onto b with its k cleared to null.
    new CallbackDispatcher(queue).i(queued);
    assertSame(queued, queue.b.peek());
    assertNull(queued.k);

    q4.m_2 frames = new q4.m_2();
    Display display = RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class).getDisplay(0);
    new CallbackDispatcher(frames).g(display);
    // j is the frame period in nanoseconds: at 60 Hz, 1E09 / 60 gives 16666666, and k is 80
    // percent of that, 13333332.
    assertEquals((long) (1E09 / display.getRefreshRate()), frames.j);
    assertEquals(frames.j * 80 / 100, frames.k);
    // With no display, k takes the constant asserted below.
    new CallbackDispatcher(frames).g(null);
    assertEquals(-9223372036854775807L, frames.k);

    // The first element each factory returns must have the expected type.
    assertTrue(IndexedCallbacks.variantTen.f()[0] instanceof k3.d_2);
    assertTrue(IndexedCallbacks.variantEleven.i(Uri.EMPTY, Map.of())[0] instanceof n3.e_2);
    assertTrue(IndexedCallbacks.variantZero.f()[0] instanceof o3.a_2);
  }

  @Test
  public void helpers() {
    Context context = RuntimeEnvironment.getApplication();
    // With no installer recorded, the result is empty.
    assertEquals("", IndexedCallbacks.variantZero.g(context));
    context.getPackageManager().setInstallerPackageName(context.getPackageName(), "store app/v2");
    // Spaces and slashes become underscores, so store app/v2 gives store_app_v2.
    assertEquals("store_app_v2", IndexedCallbacks.variantZero.g(context));
    // An AbsoluteSizeSpan is accepted and a StyleSpan is not.
    assertTrue(IndexedCallbacks.variantZero.apply_2(new AbsoluteSizeSpan(12)));
    assertFalse(IndexedCallbacks.variantZero.apply_2(new StyleSpan(1)));
    // getImpl returns the current thread's ThreadLocalRandom instead of creating a new generator.
    assertSame(ThreadLocalRandom.current(), new ThreadLocalRandomSource().getImpl());
    Sequence<String> once = SequenceFactory.asSequence(List.of("a", "b").iterator());
    assertEquals(List.of("a", "b"), SequenceListKt.toList(once));
    // The sequence can be iterated only once: toList used it up, so asking for another iterator
    // throws.
    assertThrows(IllegalStateException.class, once::iterator);
  }
}
