// Stand-in for the transport schedule callback.
package m2;

public interface h_2 {
  void h(Exception error);
}
