// Stand-in for the player's playback failure with its error code a.
package y2;

public final class p_2 extends Exception {
  public final int a;

  private p_2(Throwable cause, int a) {
    super("Playback failed with code " + a, cause);
    this.a = a;
  }

  public static p_2 b(RuntimeException cause, int errorCode) {
    return new p_2(cause, errorCode);
  }
}
