/*
 * Base view class that injects a Go3OffersScreen from its component as soon as any constructor
 * finishes the super call.
 */
package lt.lanvifen.tsa.features.go3.main;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.screens.Screen;

public abstract class Hilt_Go3OffersScreen extends Screen {
  /**
   * Guards against injecting the same view more than once.
   */
  private boolean injected = false;

  Hilt_Go3OffersScreen(Context context) {
    super(context);
    inject();
  }

  Hilt_Go3OffersScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_Go3OffersScreen(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  protected void inject() {
    // The flag is set before the injection call, so if injection throws, later inject() calls do
    // not retry. The runtime object must implement GeneratedComponentManagerHolder, and its
    // component must implement Go3OffersScreen_GeneratedInjector, or the casts throw
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((Go3OffersScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_Go3OffersScreen>unsafeCast(this)).generatedComponent()).injectGo3OffersScreen(
          UnsafeCasts.<Go3OffersScreen>unsafeCast(this));
    }
  }
}
