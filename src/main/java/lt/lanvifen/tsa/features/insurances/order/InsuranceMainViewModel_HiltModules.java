/*
 * Registers InsuranceMainViewModel in Hilt's view model maps through two Dagger modules:
 * BindsModule adds the instance as a ViewModel under its class key, and KeyModule adds true under
 * the same key.
 */
package lt.lanvifen.tsa.features.insurances.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InsuranceMainViewModel_HiltModules {
  private InsuranceMainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InsuranceMainViewModel.class)
    public abstract ViewModel binds(InsuranceMainViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InsuranceMainViewModel.class)
    public static boolean provide() {
      // The value is a constant, so the entry only records that the key is present.
      return true;
    }
  }
}
