/*
 * Declares the hook through which a WatchedRepairsView receives its injected members.
 */
package lt.lanvifen.tsa.features.overview;

public interface WatchedRepairsView_GeneratedInjector {
  void injectWatchedRepairsView(WatchedRepairsView watchedRepairsView);
}
