/*
 * Declares the single method that fills an EnterChallengeFragment's injected fields.
 */
package lt.lanvifen.tsa.features.email_change;

public interface EnterChallengeFragment_GeneratedInjector {
  void injectEnterChallengeFragment(EnterChallengeFragment enterChallengeFragment);
}
