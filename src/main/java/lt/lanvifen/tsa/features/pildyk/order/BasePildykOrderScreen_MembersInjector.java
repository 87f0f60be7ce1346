/*
 * Fills the verificationCodeRetriever field of a BasePildykOrderScreen from a Dagger Provider.
 * injectMembers sets it for a whole instance, and the static setter sets it on its own.
 */
package lt.lanvifen.tsa.features.pildyk.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.sms.VerificationCodeRetriever;

public final class BasePildykOrderScreen_MembersInjector implements MembersInjector<BasePildykOrderScreen> {
  private final Provider<VerificationCodeRetriever> verificationCodeRetrieverProvider;

  public BasePildykOrderScreen_MembersInjector(
      Provider<VerificationCodeRetriever> verificationCodeRetrieverProvider) {
    this.verificationCodeRetrieverProvider = verificationCodeRetrieverProvider;
  }

  public static MembersInjector<BasePildykOrderScreen> create(
      Provider<VerificationCodeRetriever> verificationCodeRetrieverProvider) {
    return new BasePildykOrderScreen_MembersInjector(verificationCodeRetrieverProvider);
  }

  @Override
  public void injectMembers(BasePildykOrderScreen instance) {
    // Asks the provider once for each injected screen, so screens share one retriever only if the
    // provider returns the same object.
    injectVerificationCodeRetriever(instance, verificationCodeRetrieverProvider.get());
  }

  /**
   * Public and static so subclass injectors, such as OrderPrepaidPlanScreen_MembersInjector, can
   * set the inherited field without creating this injector.
   */
  public static void injectVerificationCodeRetriever(BasePildykOrderScreen instance,
      VerificationCodeRetriever verificationCodeRetriever) {
    // Plain field assignment: whatever is passed, null included, is stored as is.
    instance.verificationCodeRetriever = verificationCodeRetriever;
  }
}
