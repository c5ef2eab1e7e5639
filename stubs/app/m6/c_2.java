// Stand-in for the crash reporter's native component holder.
package m6;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
  public final AtomicReference<a_2> b = new AtomicReference<>();
}
