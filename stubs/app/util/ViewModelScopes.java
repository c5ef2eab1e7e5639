// Stand-in for AndroidX's viewModelScope: a background executor for the view model's work.
package util;

import androidx.lifecycle.ViewModel;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ViewModelScopes {
  private static final Executor SCOPE = Executors.newCachedThreadPool();

  public static Executor getViewModelScope(ViewModel viewModel) {
    return SCOPE;
  }
}
