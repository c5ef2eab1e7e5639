// Stand-in for the transport's event store, kept in memory: pending events per transport context.
package u2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class c_2 {
  public final Map<p2.i_2, List<Object>> events = new LinkedHashMap<>();

  public Iterable<p2.i_2> E() {
    return new ArrayList<>(events.keySet());
  }

  /** Drops every stored event and returns how many there were. */
  public Object e() {
    int count = 0;
    for (List<Object> pending : events.values()) {
      count += pending.size();
    }
    events.clear();
    return count;
  }
}
