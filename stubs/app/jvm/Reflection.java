// Stand-in for the Kotlin runtime's reflection factory.
package jvm;

public final class Reflection {
  public static final Reflection INSTANCE = new Reflection();
}
