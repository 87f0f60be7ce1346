/*
 * Registers OfferDetailsConfirmationViewModel with Hilt through two entries under the same lazy
 * class key. BindsModule maps the class to the injected view model instance, and KeyModule maps it
 * to true in a Boolean map.
 */
package lt.lanvifen.tsa.features.offers.details.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OfferDetailsConfirmationViewModel_HiltModules {
  private OfferDetailsConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OfferDetailsConfirmationViewModel.class)
    public abstract ViewModel binds(OfferDetailsConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OfferDetailsConfirmationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
