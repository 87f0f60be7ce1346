/*
 * Base class for PhoneContactsScreen that fills its @Inject fields through Hilt. Each constructor
 * passes its arguments to Screen and then calls inject(), which gets the component from this view
 * (cast to GeneratedComponentManagerHolder) and hands the view to injectPhoneContactsScreen.
 */
package lt.lanvifen.tsa.features.pildyk;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.screens.Screen;

abstract class Hilt_PhoneContactsScreen extends Screen {
  private boolean injected = false;

  Hilt_PhoneContactsScreen(Context context) {
    super(context);
    inject();
  }

  Hilt_PhoneContactsScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_PhoneContactsScreen(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  protected void inject() {
    // Once the flag is set, further calls on the same instance do nothing. The cast of this to
    // GeneratedComponentManagerHolder throws ClassCastException if the object does not implement
    // it.
    if (!injected) {
      injected = true;
      ((PhoneContactsScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPhoneContactsScreen(UnsafeCasts.<PhoneContactsScreen>unsafeCast(this));
    }
  }
}
