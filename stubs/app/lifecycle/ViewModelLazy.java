// Stand-in for AndroidX's lazy view model: made once from the store and factory producers.
package lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import functions.Producer;
import jvm.ClassReference;
import lazy.Lazy;

public final class ViewModelLazy implements Lazy {
  private final ClassReference viewModelClass;
  private final Producer storeProducer;
  private final Producer factoryProducer;
  private ViewModel cached;

  public ViewModelLazy(ClassReference viewModelClass, Producer storeProducer, Producer factoryProducer) {
    this.viewModelClass = viewModelClass;
    this.storeProducer = storeProducer;
    this.factoryProducer = factoryProducer;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object getValue() {
    if (cached == null) {
      cached = new ViewModelProvider((ViewModelStore) storeProducer.produce(),
          (ViewModelProvider.Factory) factoryProducer.produce())
          .get((Class<ViewModel>) viewModelClass.jClass);
    }
    return cached;
  }
}
