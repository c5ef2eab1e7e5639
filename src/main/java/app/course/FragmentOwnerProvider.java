package app.course;

import androidx.fragment.app.Fragment;

import jvm.LambdaBase;

import functions.Producer;

/**
 * Supplies the wrapped fragment as the ViewModelStoreOwner for the lazy view model.
 */
public final class FragmentOwnerProvider extends LambdaBase implements Producer {
   public final Fragment owner;

   public FragmentOwnerProvider(Fragment owner) {
      super(0);
      this.owner = owner;
   }
   
   @Override
   public final Object produce() {
      return (Object)this.owner;
   }
}
