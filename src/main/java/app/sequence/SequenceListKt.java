package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class SequenceListKt extends SequenceFactory {
   /**
    * Copies every element in iteration order into a new list, then returns it through
    * CollectionsKt.optimizeReadOnlyList.
    */
   public static final <T> List<T> toList(Sequence<? extends T> sequence) {
      ArrayList list = new ArrayList();
      Iterator iterator = sequence.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         list.add(item);
      }

      return CollectionsKt.optimizeReadOnlyList(list);
   }
}
