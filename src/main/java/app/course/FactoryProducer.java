/*
 * A no-argument function that returns the fragment's default ViewModelProvider.Factory each time
 * it is invoked, so the lazy view model asks for a factory only when it is first created.
 */
package app.course;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment's default ViewModelProvider.Factory for the lazy view model.
 */
public final class FactoryProducer extends Lambda implements Function0 {
   public final Fragment fragment;

   public FactoryProducer(Fragment fragment) {
      // Arity 0 matches Function0.
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.getDefaultViewModelProviderFactory();
   }
}
