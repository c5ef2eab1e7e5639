// Stand-in for the transport's synchronization guard.
package v2;

public final class b_2 {
  /** Work run inside the guard. */
  public interface a_2 {
    Object d();
  }
}
