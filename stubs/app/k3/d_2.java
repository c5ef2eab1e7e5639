// Stand-in for one media container extractor.
package k3;

public final class d_2 implements e3.i_2 {
  public final int flags;

  public d_2(int flags) {
    this.flags = flags;
  }
}
