// Stand-in for AndroidX's default view model factory producer of a fragment.
package fragment;

import androidx.fragment.app.Fragment;
import functions.Producer;

public final class FactoryProducer implements Producer {
  private final Fragment fragment;

  public FactoryProducer(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object produce() {
    return fragment.getDefaultViewModelProviderFactory();
  }
}
