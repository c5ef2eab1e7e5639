/*
 * A zero-argument function that returns the fragment it wraps; CourseFragment uses it as the owner
 * producer for its view-model store.
 */
package app.course;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
   public final Fragment owner;

   public FragmentOwnerProvider(Fragment owner) {
      super(0);
      this.owner = owner;
   }
   
   @Override
   public final Object invoke() {
      return this.owner;
   }
}
