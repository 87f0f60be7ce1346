/*
 * Declares the single entry point through which a FooterBarView is handed over to receive its
 * injected members.
 */
package lt.lanvifen.tsa.common.views;

public interface FooterBarView_GeneratedInjector {
  void injectFooterBarView(FooterBarView footerBarView);
}
