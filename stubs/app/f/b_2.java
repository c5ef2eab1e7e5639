// Stand-in for the activity result callback.
package f;

public interface b_2 {
  void a(Object result);
}
