// Stand-in for a media source holder.
package y3;

public final class v_2 {
  public interface a_2 {}
}
