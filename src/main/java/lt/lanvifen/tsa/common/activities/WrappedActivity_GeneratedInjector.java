/*
 * Declares one callback that receives a WrappedActivity to have its dependencies set.
 */
package lt.lanvifen.tsa.common.activities;

public interface WrappedActivity_GeneratedInjector {
  void injectWrappedActivity(WrappedActivity wrappedActivity);
}
