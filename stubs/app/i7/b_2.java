// Stand-in for the component provider.
package i7;

public interface b_2 {
  Object get();
}
