// Stand-in for the player's media metadata.
package y2;

public final class g0_2 {
  public final String title;

  public g0_2(String title) {
    this.title = title;
  }
}
