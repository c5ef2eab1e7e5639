package app.sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** Hands out the wrapped sequence's iterator once; a second call throws. */
public final class ConstrainedOnceSequence<T> implements Sequence<T> {
  private final AtomicReference<Sequence<T>> sequence;

  public ConstrainedOnceSequence(Sequence<T> sequence) {
    this.sequence = new AtomicReference<>(sequence);
  }

  @Override
  public Iterator<T> iterator() {
    Sequence<T> once = sequence.getAndSet(null);
    if (once == null) {
      throw new IllegalStateException("This sequence can be consumed only once.");
    }
    return once.iterator();
  }
}
