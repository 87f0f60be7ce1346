/*
 * Registers Go3EmailEditViewModel with Dagger multibindings through two modules, one binding the
 * instance and one binding a key marker.
 */
package lt.lanvifen.tsa.features.go3.main.v2.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class Go3EmailEditViewModel_HiltModules {
  private Go3EmailEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts Go3EmailEditViewModel into the map of ViewModel bindings under a lazily resolved class
     * key, using its injectable constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(Go3EmailEditViewModel.class)
    public abstract ViewModel binds(Go3EmailEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds an entry to a map of booleans under the same class key. The value is always true and
     * only marks that the key exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(Go3EmailEditViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
