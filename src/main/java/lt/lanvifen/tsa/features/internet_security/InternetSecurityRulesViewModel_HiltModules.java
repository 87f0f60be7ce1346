/*
 * Registers InternetSecurityRulesViewModel in Hilt's view model maps. BindsModule maps the class
 * key to the concrete view model as a ViewModel, and KeyModule maps the same key to true.
 */
package lt.lanvifen.tsa.features.internet_security;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InternetSecurityRulesViewModel_HiltModules {
  private InternetSecurityRulesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A lazy class key identifies the class without loading it just to build the map key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InternetSecurityRulesViewModel.class)
    public abstract ViewModel binds(InternetSecurityRulesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InternetSecurityRulesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
