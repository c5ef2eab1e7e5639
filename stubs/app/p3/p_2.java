// Stand-in for the media codec utilities: the score provider and the query failure.
package p3;

public final class p_2 {
  public interface g_2 {
    int h(Object value);
  }

  public static final class c_2 extends Exception {
    public c_2(String message) {
      super(message);
    }
  }
}
