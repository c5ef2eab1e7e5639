// Stand-in for the HTTP client's dispatcher.
package o9;

public final class n_2 {
  public interface b_2 {}
}
