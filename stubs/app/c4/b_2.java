// Stand-in for a subtitle decoder built on the media decoder base.
package c4;

public final class b_2 extends b3.i_2 {
  public b_2(int outputBuffers) {
    super(new i_2[outputBuffers]);
  }
}
