/*
 * Declares one method that takes an AddServicesChallengeFragment so its dependencies can be
 * injected.
 */
package lt.lanvifen.tsa.features.add_service.challenge;

public interface AddServicesChallengeFragment_GeneratedInjector {
  void injectAddServicesChallengeFragment(AddServicesChallengeFragment addServicesChallengeFragment);
}
