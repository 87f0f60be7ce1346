/*
 * Registers InsuranceOffersV2ViewModel with Hilt through two modules. BindsModule puts the view
 * model into a ViewModel map under its class key, and KeyModule puts true into a Boolean map under
 * the same key.
 */
package lt.lanvifen.tsa.features.insurances.offers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InsuranceOffersV2ViewModel_HiltModules {
  /**
   * Private constructor: this class only groups the two nested modules.
   */
  private InsuranceOffersV2ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InsuranceOffersV2ViewModel.class)
    public abstract ViewModel binds(InsuranceOffersV2ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InsuranceOffersV2ViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
