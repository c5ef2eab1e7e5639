// Stand-in for the Kotlin platform random source.
package e9;

import java.util.Random;

public abstract class a_2 {
  public abstract Random b();
}
