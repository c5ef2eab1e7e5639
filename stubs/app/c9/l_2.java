// Stand-in for the Kotlin one-argument function type.
package c9;

public interface l_2 {
  Object a(Object param);
}
