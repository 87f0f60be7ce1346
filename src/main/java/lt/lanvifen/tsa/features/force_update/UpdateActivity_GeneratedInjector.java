/*
 * Hilt_UpdateActivity calls this on its component to fill UpdateActivity's fields.
 */
package lt.lanvifen.tsa.features.force_update;

public interface UpdateActivity_GeneratedInjector {
  void injectUpdateActivity(UpdateActivity updateActivity);
}
