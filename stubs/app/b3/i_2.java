// Stand-in for the media decoder base: a lock, the free output buffers and their count.
package b3;

public class i_2 {
  public final Object b = new Object();
  public final h_2[] f;
  public int h_4;

  protected i_2(h_2[] f) {
    this.f = f;
  }

  /** Wakes the decode loop waiting on the lock; the caller holds it. */
  public void g() {
    b.notifyAll();
  }
}
