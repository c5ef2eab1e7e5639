package app.course;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import jvm.LambdaBase;

import functions.Producer;

/**
 * Asks the owner producer again on each produce call. The owner must implement
 * ViewModelStoreOwner, or the cast fails.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Producer {
   public final Producer ownerProducer;

   @Override
   public final Object produce() {
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.produce()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
      return (Object)viewModelStore;
   }

   public ViewModelStoreProvider(Producer ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }
}
