// Stand-in for the library version component.
package q7;

public final class g_2 {
  /** Reads a version string from a context. */
  public interface a_2 {
    String g(Object context);
  }
}
