// Stand-in for the transport work initializer: its event store b and scheduler c.
package t2;

public final class k_2 {
  public final u2.c_2 b;
  public final s_2 c;

  public k_2(u2.c_2 b, s_2 c) {
    this.b = b;
    this.c = c;
  }
}
