// Stand-in for the deferred component holder.
package i7;

public final class a_2 {
  /** Called once the deferred component is available. */
  public interface a_3 {
    void c(b_2 result);
  }
}
