// Stand-in for the DRM session event dispatcher.
package d3;

public final class h_2 {
  /** Receives DRM session events. */
  public interface a_2 {
    void e(Exception error);

    void a();
  }
}
