/*
 * Hilt_EmptyAccountActivity calls this on its component to fill the activity's fields.
 */
package lt.lanvifen.tsa.features.empty_account;

public interface EmptyAccountActivity_GeneratedInjector {
  void injectEmptyAccountActivity(EmptyAccountActivity emptyAccountActivity);
}
