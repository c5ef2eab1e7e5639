// Stand-in for a timestamp adjuster: shifts media times by a fixed offset.
package e3;

public final class r_2 {
  private final long offsetUs;

  public r_2(long offsetUs) {
    this.offsetUs = offsetUs;
  }

  public long g(long timeUs) {
    return timeUs + offsetUs;
  }
}
