// Stand-in for the extractor seeker holder.
package e3;

public final class a_2 {
  /** Maps a seek time to the time to seek to. */
  public interface d_2 {
    long f(long timeUs);
  }
}
