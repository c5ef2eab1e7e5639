// Stand-in for the Kotlin Unit value.
package s8;

public final class j_2 {
  public static final j_2 a = new j_2();
}
