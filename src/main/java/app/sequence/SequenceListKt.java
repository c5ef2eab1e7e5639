package app.sequence;

import util.Helpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SequenceListKt extends SequenceFactory {
   /**
    * Copies every element in iteration order into a new list, then returns it through
    * Helpers.immutableList.
    */
   public static final <T> List<T> toList(Sequence<? extends T> sequence) {
      ArrayList list = new ArrayList();
      Iterator iterator = sequence.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         list.add(item);
      }

      return Helpers.immutableList(list);
   }
}
