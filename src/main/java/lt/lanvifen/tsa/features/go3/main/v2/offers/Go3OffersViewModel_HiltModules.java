/*
 * Registers Go3OffersViewModel in two Dagger map multibindings, both keyed lazily by the view
 * model's class. KeyModule puts a constant true under that key, and BindsModule maps the same key
 * to the injected Go3OffersViewModel, typed as ViewModel.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class Go3OffersViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and cannot be instantiated.
   */
  private Go3OffersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(Go3OffersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(Go3OffersViewModel.class)
    public abstract ViewModel binds(Go3OffersViewModel vm);
  }
}
