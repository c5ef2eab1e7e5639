// Stand-in for the media library's set of event flags.
package p4;

public final class k_2 {
  public final int[] a;

  public k_2(int... flags) {
    this.a = flags;
  }
}
