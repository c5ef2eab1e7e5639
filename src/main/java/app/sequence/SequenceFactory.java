package app.sequence;

import intrinsics.Checks;

import java.util.Iterator;

import coroutines.CoroutineBuilders;

public class SequenceFactory extends CoroutineBuilders {
   public static final <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
      Checks.checkNotNullParameter(iterator, "$this$asSequence");
      // Every call to iterator() returns the same shared iterator, so a second pass would see it
      // already used up.
      Sequence sequence = new Sequence<T>() {
         @Override
         public Iterator<T> iterator() {
            return (Iterator<T>) iterator;
         }
      };
      Checks.checkNotNullParameter(sequence, "$this$constrainOnce");
      // Wrap the sequence so it can only be iterated once
      return sequence instanceof ConstrainedOnceSequence ? sequence : new ConstrainedOnceSequence(sequence);
   }
}
