/*
 * Dagger factory that gets the AccountUIInfoMapper from AppModule's INSTANCE. It needs no inputs,
 * so one shared factory object serves every caller.
 */
package lt.lanvifen.tsa.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lt.lanvifen.tsa.common.data_models.user.AccountUIInfoMapper;

public final class AppModule_AccountUIInfoMapperFactory implements Factory<AccountUIInfoMapper> {
  @Override
  public AccountUIInfoMapper get() {
    return accountUIInfoMapper();
  }

  public static AppModule_AccountUIInfoMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountUIInfoMapper accountUIInfoMapper() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.accountUIInfoMapper());
  }

  /**
   * Lazy holder: the JVM initializes this class, and so the single factory, on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final AppModule_AccountUIInfoMapperFactory INSTANCE = new AppModule_AccountUIInfoMapperFactory();
  }
}
