/*
 * Holds two Dagger modules that register AdministratorsViewModel under its class key. BindsModule
 * maps that key to the view model as a ViewModel, and KeyModule maps the same key to true in a
 * Boolean map, so the key can be looked up without building the view model.
 */
package lt.lanvifen.tsa.features.profile.management.administrators;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdministratorsViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the nested modules and is never
   * instantiated.
   */
  private AdministratorsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdministratorsViewModel.class)
    public abstract ViewModel binds(AdministratorsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdministratorsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
