// Stand-in for the device's work scheduler: keeps the attempt scheduled for each transport context.
package t2;

import java.util.HashMap;
import java.util.Map;

public final class s_2 {
  public final Map<p2.i_2, Integer> scheduled = new HashMap<>();

  public void a(p2.i_2 context, int attempt) {
    scheduled.put(context, attempt);
  }
}
