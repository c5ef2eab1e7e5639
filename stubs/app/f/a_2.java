// Stand-in for the activity result: the result code i and the data j.
package f;

import android.content.Intent;

public final class a_2 {
  public final int i;
  public final Intent j;

  public a_2(int i, Intent j) {
    this.i = i;
    this.j = j;
  }
}
