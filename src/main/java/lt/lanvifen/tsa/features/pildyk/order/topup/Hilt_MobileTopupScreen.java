/*
 * Base view for the mobile top-up screen that asks the Hilt component held by this view to fill
 * its dependencies when the view is constructed, with a flag so the injection runs at most once
 * per instance.
 */
package lt.lanvifen.tsa.features.pildyk.order.topup;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.features.pildyk.order.BasePildykOrderScreen;

public abstract class Hilt_MobileTopupScreen extends BasePildykOrderScreen {
  private boolean injected = false;

  Hilt_MobileTopupScreen(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the component call, so any later call to inject() on this instance skips the
      // injection.
      injected = true;
      ((MobileTopupScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMobileTopupScreen(UnsafeCasts.<MobileTopupScreen>unsafeCast(this));
    }
  }
}
