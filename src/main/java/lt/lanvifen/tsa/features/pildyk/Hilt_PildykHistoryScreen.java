/*
 * Base class for PildykHistoryScreen that lets Hilt fill its @Inject fields. All three
 * constructors defer to Screen and then call inject(), which takes the component from this view as
 * a GeneratedComponentManagerHolder and passes the view to injectPildykHistoryScreen.
 */
package lt.lanvifen.tsa.features.pildyk;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.screens.Screen;

public abstract class Hilt_PildykHistoryScreen extends Screen {
  private boolean injected = false;

  Hilt_PildykHistoryScreen(Context context) {
    super(context);
    inject();
  }

  Hilt_PildykHistoryScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_PildykHistoryScreen(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls on the same instance into no-ops. If this object is not a
    // GeneratedComponentManagerHolder, the cast throws ClassCastException.
    if (!injected) {
      injected = true;
      ((PildykHistoryScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPildykHistoryScreen(UnsafeCasts.<PildykHistoryScreen>unsafeCast(this));
    }
  }
}
