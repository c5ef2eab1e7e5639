// Stand-in for a predicate interface.
package c6;

public interface g_2 {
  boolean apply_2(Object value);
}
