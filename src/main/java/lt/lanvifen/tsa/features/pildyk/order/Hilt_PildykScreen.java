/*
 * Hilt base for PildykScreen that runs field injection from each of its three constructors.
 * inject() treats this view as a component holder, casts its component to
 * PildykScreen_GeneratedInjector and passes the screen to it.
 */
package lt.lanvifen.tsa.features.pildyk.order;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.screens.Screen;

public abstract class Hilt_PildykScreen extends Screen {
  private boolean injected = false;

  Hilt_PildykScreen(Context context) {
    super(context);
    // Runs only after super() returns, so injected fields are still unset while the Screen
    // constructor runs.
    inject();
  }

  Hilt_PildykScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_PildykScreen(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so any later inject() call does nothing.
      injected = true;
      ((PildykScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPildykScreen(UnsafeCasts.<PildykScreen>unsafeCast(this));
    }
  }
}
