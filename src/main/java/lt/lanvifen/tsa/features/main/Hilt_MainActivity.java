/*
 * Base for MainActivity that runs Hilt field injection once, when the activity's context becomes
 * available during onCreate.
 */
package lt.lanvifen.tsa.features.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.activities.ScopedActivity;

abstract class Hilt_MainActivity extends ScopedActivity {
  Hilt_MainActivity() {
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

  /**
   * Guards inject so that a second call, from the listener or anywhere else, does nothing.
   */
  private boolean injected = false;

  /**
   * Requires this to be a MainActivity whose component holder yields a
   * MainActivity_GeneratedInjector; otherwise the casts throw.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }
}
