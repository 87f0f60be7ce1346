/*
 * Fills ReviewActivity's injected fields once: the constructor registers a context-available
 * listener, and that listener calls inject(), which looks up the activity's component and hands it
 * this instance.
 */
package lt.lanvifen.tsa.features.review;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.activities.WrappedActivity;

abstract class Hilt_ReviewActivity extends WrappedActivity {
  /**
   * Stops injection from running twice if inject() is reached again.
   */
  private boolean injected = false;

  Hilt_ReviewActivity() {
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
    // The flag is set before the injector call, so any later call returns without reassigning
    // fields.
    if (!injected) {
      injected = true;
      ((ReviewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReviewActivity(UnsafeCasts.<ReviewActivity>unsafeCast(this));
    }
  }
}
