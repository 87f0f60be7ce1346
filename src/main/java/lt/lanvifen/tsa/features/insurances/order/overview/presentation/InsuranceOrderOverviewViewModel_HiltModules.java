/*
 * Registers InsuranceOrderOverviewViewModel in Hilt's view model maps: BindsModule adds it as a
 * ViewModel and KeyModule adds true under the same class key, so both maps list the class.
 */
package lt.lanvifen.tsa.features.insurances.order.overview.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InsuranceOrderOverviewViewModel_HiltModules {
  /**
   * The constructor is private because this class only groups the two nested modules.
   */
  private InsuranceOrderOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InsuranceOrderOverviewViewModel.class)
    public abstract ViewModel binds(InsuranceOrderOverviewViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InsuranceOrderOverviewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
