// Stand-in for the crash report JSON transform: its encoder b.
package v6;

public final class a_2 {
  public static final e7.d_2 b = new e7.d_2();
}
