// Stand-in for the media library's listener set: one event, and the end of an iteration.
package p4;

public final class o_2 {
  public interface a_2 {
    void a(Object listener);
  }

  public interface b_2 {
    void e(Object listener, k_2 flags);
  }
}
