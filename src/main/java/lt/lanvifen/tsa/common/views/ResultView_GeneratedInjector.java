/*
 * Declares the single method the generated dependency-injection component uses to inject a
 * ResultView.
 */
package lt.lanvifen.tsa.common.views;

public interface ResultView_GeneratedInjector {
  void injectResultView(ResultView resultView);
}
