/*
 * Registers InternetSecurityOverviewViewModel in Hilt's view model map through two Dagger modules.
 * BindsModule maps the class key to the injected view model as a ViewModel, and KeyModule maps the
 * same key to true.
 */
package lt.lanvifen.tsa.features.internet_security.overview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InternetSecurityOverviewViewModel_HiltModules {
  /**
   * The private constructor means no instance is ever made; the class only groups the nested
   * modules.
   */
  private InternetSecurityOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InternetSecurityOverviewViewModel.class)
    public abstract ViewModel binds(
        InternetSecurityOverviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InternetSecurityOverviewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
