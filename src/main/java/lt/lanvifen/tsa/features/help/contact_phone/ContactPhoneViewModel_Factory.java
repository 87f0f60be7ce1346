/*
 * Builds ContactPhoneViewModel instances for Dagger from a UserService provider. get obtains a
 * UserService and passes it to newInstance, which calls the constructor.
 */
package lt.lanvifen.tsa.features.help.contact_phone;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.lanvifen.tsa.common.utils.UserService;

public final class ContactPhoneViewModel_Factory implements Factory<ContactPhoneViewModel> {
  private final Provider<UserService> userServiceProvider;

  /**
   * Only stores the provider; no UserService is requested until get runs.
   */
  public ContactPhoneViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ContactPhoneViewModel get() {
    return newInstance(userServiceProvider.get());
  }

  public static ContactPhoneViewModel_Factory create(Provider<UserService> userServiceProvider) {
    return new ContactPhoneViewModel_Factory(userServiceProvider);
  }

  public static ContactPhoneViewModel newInstance(UserService userService) {
    return new ContactPhoneViewModel(userService);
  }
}
