// Stand-in for the subtitle decoder's output buffer.
package c4;

public final class i_2 extends b3.h_2 {}
