/*
 * Backs Kotlin's platform random with ThreadLocalRandom and fetches it again on every getImpl
 * call, so each thread gets its own generator.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

/**
 * Implementation that delegates to Java's [ThreadLocalRandom].
 */
public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
  public ThreadLocalRandomSource() {
    super();
  }

  @Override
  public Random getImpl() {
    ThreadLocalRandom current = ThreadLocalRandom.current();
    // Throws with the expression text as the message if current() ever returns null.
    Intrinsics.checkNotNullExpressionValue(current, "ThreadLocalRandom.current()");
    return current;
  }
}
