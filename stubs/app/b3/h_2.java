// Stand-in for the media decoder's output buffer.
package b3;

public class h_2 {
  public int i;
  public Object k;

  public void l() {
    i = 0;
    k = null;
  }

  public interface a_2 {}
}
