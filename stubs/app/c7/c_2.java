// Stand-in for the data encoder's encoding failure.
package c7;

public final class c_2 extends Exception {
  public c_2(String message, Throwable cause) {
    super(message, cause);
  }
}
