/*
 * Registers Go3ThemeEditViewModel in two Dagger map multibindings keyed lazily by its class.
 * KeyModule adds a true entry under that key, and BindsModule maps the same key to the injected
 * Go3ThemeEditViewModel as a ViewModel.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class Go3ThemeEditViewModel_HiltModules {
  private Go3ThemeEditViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(Go3ThemeEditViewModel.class)
    public static boolean provide() {
      // Always true, so the entry carries no data beyond the presence of the class key in the map.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(Go3ThemeEditViewModel.class)
    public abstract ViewModel binds(Go3ThemeEditViewModel vm);
  }
}
