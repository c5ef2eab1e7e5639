// Stand-in for a decoder that queues released output buffers on b.
package d4;

import java.util.ArrayDeque;

public final class d_2 {
  public final ArrayDeque<c_2> b = new ArrayDeque<>();

  public static final class c_2 extends b3.h_2 {}
}
