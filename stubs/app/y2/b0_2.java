// Stand-in for the player's timeout failure; a is the operation that timed out.
package y2;

public final class b0_2 extends RuntimeException {
  public final int a;

  public b0_2(int a) {
    super("Player operation " + a + " timed out");
    this.a = a;
  }
}
