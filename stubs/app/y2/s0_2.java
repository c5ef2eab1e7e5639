// Stand-in for the player: its listener and the events it reports.
package y2;

public interface s0_2 {
  interface c_2 {
    void f0(g0_2 metadata);

    void Y(s0_2 player, d_2 events);

    void d0(p_2 error);
  }

  final class d_2 {
    public final p4.k_2 a;

    public d_2(p4.k_2 a) {
      this.a = a;
    }
  }
}
