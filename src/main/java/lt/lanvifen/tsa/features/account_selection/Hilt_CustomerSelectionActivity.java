/*
 * Adds Hilt injection to CustomerSelectionActivity. The constructor registers a listener that
 * calls inject once the activity's context is available. inject then asks the activity's component
 * for its CustomerSelectionActivity injector. A flag guards this so that the fields are set only
 * once.
 */
package lt.lanvifen.tsa.features.account_selection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.activities.ScopedActivity;

public abstract class Hilt_CustomerSelectionActivity extends ScopedActivity {
  private boolean injected = false;

  Hilt_CustomerSelectionActivity() {
    super();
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
    // After the first call, later calls to inject do nothing, so fields that are already injected
    // are not replaced.
    if (!injected) {
      injected = true;
      ((CustomerSelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .injectCustomerSelectionActivity((CustomerSelectionActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
