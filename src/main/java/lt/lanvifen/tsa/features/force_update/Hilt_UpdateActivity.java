/*
 * Base of UpdateActivity, extending WrappedActivity, that has Hilt fill its fields. The
 * constructor registers a context-available listener. When the listener fires, inject casts this
 * activity to the component holder and hands it to injectUpdateActivity on the component.
 */
package lt.lanvifen.tsa.features.force_update;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.activities.WrappedActivity;

public abstract class Hilt_UpdateActivity extends WrappedActivity {
  private boolean injected = false;

  Hilt_UpdateActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Guard so that a repeated call, from the listener or from elsewhere, injects only once.
    if (!injected) {
      injected = true;
      ((UpdateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUpdateActivity(UnsafeCasts.<UpdateActivity>unsafeCast(this));
    }
  }
}
