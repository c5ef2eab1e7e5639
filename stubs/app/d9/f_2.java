// Stand-in for the Kotlin lambda base class.
package d9;

public abstract class f_2 {
  public final int arity;

  protected f_2(int arity) {
    this.arity = arity;
  }
}
