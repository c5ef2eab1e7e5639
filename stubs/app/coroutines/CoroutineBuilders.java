// Stand-in for the Kotlin coroutines launch builder: runs the block on the scope's executor.
package coroutines;

import java.util.concurrent.Executor;

public class CoroutineBuilders {
  public static Object launch$default(Executor scope, Object context, int start, Runnable block, int mask, Object marker) {
    scope.execute(block);
    return null;
  }
}
