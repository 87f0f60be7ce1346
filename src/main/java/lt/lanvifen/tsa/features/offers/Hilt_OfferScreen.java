/*
 * Base view for OfferScreen whose dependencies are filled while it is built: each constructor runs
 * the matching Screen constructor and then inject().
 */
package lt.lanvifen.tsa.features.offers;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.screens.Screen;

public abstract class Hilt_OfferScreen extends Screen {
  /**
   * Set before injecting, so a repeat inject() does nothing.
   */
  private boolean injected = false;

  Hilt_OfferScreen(Context context) {
    super(context);
    inject();
  }

  Hilt_OfferScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_OfferScreen(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // These casts throw ClassCastException unless this view is a GeneratedComponentManagerHolder
      // whose component implements OfferScreen_GeneratedInjector.
      OfferScreen_GeneratedInjector _injector = ((OfferScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      OfferScreen _uiComponent = UnsafeCasts.unsafeCast(this);
      _injector.injectOfferScreen(_uiComponent);
    }
  }
}
