/*
 * Registers ContactPhoneViewModel with Hilt through two modules that share its class key.
 * KeyModule contributes the value true to a Boolean map. BindsModule contributes the view model
 * itself, bound as ViewModel.
 */
package lt.lanvifen.tsa.features.help.contact_phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactPhoneViewModel_HiltModules {
  private ContactPhoneViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactPhoneViewModel.class)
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
    @LazyClassKey(ContactPhoneViewModel.class)
    public abstract ViewModel binds(ContactPhoneViewModel vm);
  }
}
