/*
 * Registers OfferDetailsViewModel with Hilt through two map contributions under the same class
 * key. BindsModule adds the injected view model to a map of ViewModel instances, and KeyModule
 * adds true to a map of Boolean flags.
 */
package lt.lanvifen.tsa.features.offers.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OfferDetailsViewModel_HiltModules {
  private OfferDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OfferDetailsViewModel.class)
    public abstract ViewModel binds(OfferDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OfferDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
