// Stand-in for the transport's synchronization failure.
package v2;

public final class a_2 extends RuntimeException {
  public a_2(String message, Throwable cause) {
    super(message, cause);
  }
}
