/*
 * Wraps an iterator as a Kotlin Sequence that can be consumed only once.
 */
package app.sequence;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

public class SequenceFactory {
   public static final <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
      Intrinsics.checkNotNullParameter(iterator, "$this$asSequence");
      // Every iterator() call returns the same iterator, so a second pass would find it used up;
      // ConstrainedOnceSequence makes a second call throw IllegalStateException instead.
      Sequence sequence = new Sequence<T>() {
         @Override
         public Iterator<T> iterator() {
            return (Iterator<T>) iterator;
         }
      };
      Intrinsics.checkNotNullParameter(sequence, "$this$constrainOnce");
      // Wrap the sequence so it can only be iterated once
      return sequence instanceof ConstrainedOnceSequence ? sequence : new ConstrainedOnceSequence(sequence);
   }
}
