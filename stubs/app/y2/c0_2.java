// Stand-in for a media format; n is its sample MIME type.
package y2;

public final class c0_2 {
  public final String n;

  public c0_2(String n) {
    this.n = n;
  }
}
