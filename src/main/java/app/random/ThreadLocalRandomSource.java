package app.random;

import a8.f_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Implementation that delegates to Java's [ThreadLocalRandom].
 */
public final class ThreadLocalRandomSource extends e9.a_2 {
  public ThreadLocalRandomSource() {
    super();
  }

  @Override
  public Random b() {
    // ThreadLocalRandom.current() is bound to the calling thread, so the returned instance must
    // not be handed to other threads.
    ThreadLocalRandom current = ThreadLocalRandom.current();
    f_2.e(current, "ThreadLocalRandom.current()");
    return current;
  }
}
