// Stand-in for the video frame release helper: frame period j and its 80% k, in nanoseconds.
package q4;

public final class m_2 {
  public long j;
  public long k;

  public static final class a_2 {
    public interface a_3 {}
  }
}
