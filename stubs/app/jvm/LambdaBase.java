// Stand-in for the Kotlin runtime's lambda base class.
package jvm;

public abstract class LambdaBase {
  public final int arity;

  protected LambdaBase(int arity) {
    this.arity = arity;
  }
}
