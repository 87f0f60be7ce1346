/*
 * Base view for PdfScreen whose dependencies are filled while it is built: each constructor runs
 * the matching Screen constructor and then inject().
 */
package lt.lanvifen.tsa.features.offers;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.screens.Screen;

public abstract class Hilt_PdfScreen extends Screen {
  /**
   * Set before injecting, so a repeat inject() does nothing.
   */
  private boolean injected = false;

  Hilt_PdfScreen(Context context) {
    super(context);
    inject();
  }

  Hilt_PdfScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_PdfScreen(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // These casts throw ClassCastException unless this view is a GeneratedComponentManagerHolder
      // whose component implements PdfScreen_GeneratedInjector.
      PdfScreen_GeneratedInjector _injector = ((PdfScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      PdfScreen _uiComponent = UnsafeCasts.unsafeCast(this);
      _injector.injectPdfScreen(_uiComponent);
    }
  }
}
