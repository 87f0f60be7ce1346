/*
 * Declares the hook through which a RestrinctionMessageView receives its injected presenter.
 */
package lt.lanvifen.tsa.features.overview;

public interface RestrinctionMessageView_GeneratedInjector {
  void injectRestrinctionMessageView(RestrinctionMessageView restrinctionMessageView);
}
