// Stand-in for the crash report sender, holding the report file store b.
package p6;

public final class j0_2 {
  public final u6.e_2 b;

  public j0_2(u6.e_2 b) {
    this.b = b;
  }
}
