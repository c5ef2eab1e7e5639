// Stand-in for the log response: how long to wait before the next request.
package o2;

public final class m_2 {
  public final long a;

  public m_2(long a) {
    this.a = a;
  }
}
