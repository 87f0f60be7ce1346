/*
 * Base of EmptyAccountActivity that has Hilt fill its fields once a context is available. The
 * constructor registers a listener that calls inject. inject casts this activity to the component
 * holder, takes its component and passes the activity to that component's
 * injectEmptyAccountActivity.
 */
package lt.lanvifen.tsa.features.empty_account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.activities.ScopedActivity;

public abstract class Hilt_EmptyAccountActivity extends ScopedActivity {
  private boolean injected = false;

  Hilt_EmptyAccountActivity() {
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
    // The flag turns every later inject call into a no-op, so the fields are assigned only once
    // per activity instance.
    if (!injected) {
      injected = true;
      ((EmptyAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEmptyAccountActivity(UnsafeCasts.<EmptyAccountActivity>unsafeCast(this));
    }
  }
}
