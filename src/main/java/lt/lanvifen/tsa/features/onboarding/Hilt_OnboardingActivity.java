/*
 * Base for OnboardingActivity that injects its members once the activity receives a context. The
 * constructor registers a listener, and that listener calls inject(), which runs the component's
 * injector only on the first call.
 */
package lt.lanvifen.tsa.features.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.activities.ScopedActivity;

abstract class Hilt_OnboardingActivity extends ScopedActivity {
  private boolean injected = false;

  Hilt_OnboardingActivity() {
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
    // Injection runs at most once. The casts need this object to be an OnboardingActivity whose
    // component implements OnboardingActivity_GeneratedInjector; otherwise the casts throw.
    if (!injected) {
      injected = true;
      ((OnboardingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<OnboardingActivity>unsafeCast(this)).generatedComponent()).injectOnboardingActivity(UnsafeCasts.<OnboardingActivity>unsafeCast(this));
    }
  }
}
