// Stand-in for the media codec info: a codec for one MIME type.
package p3;

public final class k_2 {
  private final String mimeType;

  public k_2(String mimeType) {
    this.mimeType = mimeType;
  }

  public boolean e(y2.c0_2 format) throws p_2.c_2 {
    if (format.n == null) {
      throw new p_2.c_2("Format has no MIME type");
    }
    return format.n.equals(mimeType);
  }
}
