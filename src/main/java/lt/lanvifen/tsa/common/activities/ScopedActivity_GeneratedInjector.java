/*
 * Declares one callback that receives a ScopedActivity to have its dependencies set.
 */
package lt.lanvifen.tsa.common.activities;

public interface ScopedActivity_GeneratedInjector {
  void injectScopedActivity(ScopedActivity scopedActivity);
}
