/*
 * Registers InsuranceOrderConfirmationViewModel in Hilt's view model maps: BindsModule adds the
 * class as a ViewModel entry, and KeyModule adds a true flag under the same lazy class key.
 */
package lt.lanvifen.tsa.features.insurances.order.confirmation.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InsuranceOrderConfirmationViewModel_HiltModules {
  private InsuranceOrderConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InsuranceOrderConfirmationViewModel.class)
    public abstract ViewModel binds(InsuranceOrderConfirmationViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InsuranceOrderConfirmationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
