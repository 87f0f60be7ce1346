/*
 * Holds two Dagger modules that register InternetSecurityDomainsViewModel under its class key. One
 * adds a marker entry and the other binds the view model into a ViewModel map. The private
 * constructors keep the holder and both modules from being instantiated.
 */
package lt.lanvifen.tsa.features.internet_security;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InternetSecurityDomainsViewModel_HiltModules {
  private InternetSecurityDomainsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InternetSecurityDomainsViewModel.class)
    public static boolean provide() {
      // The value is only a marker: the map entry's presence under the view model's class key is
      // what counts.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map value under the same lazy class key as the
     * marker entry in KeyModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InternetSecurityDomainsViewModel.class)
    public abstract ViewModel binds(InternetSecurityDomainsViewModel vm);
  }
}
