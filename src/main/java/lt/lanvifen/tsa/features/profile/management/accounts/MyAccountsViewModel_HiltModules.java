/*
 * Two Dagger modules register MyAccountsViewModel under its class key. BindsModule puts the view
 * model into the map of ViewModel bindings, and KeyModule adds a matching entry whose only role is
 * that its key is present.
 */
package lt.lanvifen.tsa.features.profile.management.accounts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyAccountsViewModel_HiltModules {
  private MyAccountsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyAccountsViewModel.class)
    public abstract ViewModel binds(MyAccountsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyAccountsViewModel.class)
    public static boolean provide() {
      // The boolean carries no information; only the key's presence in the map matters.
      return true;
    }
  }
}
