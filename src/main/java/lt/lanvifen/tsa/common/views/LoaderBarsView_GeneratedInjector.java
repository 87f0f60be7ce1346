/*
 * Declares the single method the generated dependency-injection component uses to inject a
 * LoaderBarsView.
 */
package lt.lanvifen.tsa.common.views;

public interface LoaderBarsView_GeneratedInjector {
  void injectLoaderBarsView(LoaderBarsView loaderBarsView);
}
