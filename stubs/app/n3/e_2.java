// Stand-in for one media container extractor.
package n3;

public final class e_2 implements e3.i_2 {
  public final int flags;

  public e_2(int flags) {
    this.flags = flags;
  }
}
