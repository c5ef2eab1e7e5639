// Stand-in for the Kotlin runtime's intrinsic checks.
package a8;

public final class f_2 {
  public static void e(Object value, String expression) {
    if (value == null) throw new NullPointerException(expression + " must not be null");
  }

  public static void m(String property) {
    throw new IllegalStateException("lateinit property " + property + " has not been initialized");
  }
}
