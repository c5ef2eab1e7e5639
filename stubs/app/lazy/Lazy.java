// Stand-in for the Kotlin runtime's lazy value.
package lazy;

public interface Lazy {
  Object getValue();
}
