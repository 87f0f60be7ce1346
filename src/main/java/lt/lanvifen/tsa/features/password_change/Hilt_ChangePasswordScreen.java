/*
 * Base class for ChangePasswordScreen that requests field injection at the end of each of its
 * three constructors, right after the matching Screen constructor returns.
 */
package lt.lanvifen.tsa.features.password_change;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.screens.Screen;

public abstract class Hilt_ChangePasswordScreen extends Screen {
  /**
   * Set on the first inject() call, so any later call on the same view does nothing.
   */
  private boolean injected = false;

  Hilt_ChangePasswordScreen(Context context) {
    super(context);
    inject();
  }

  Hilt_ChangePasswordScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_ChangePasswordScreen(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call returns at once. Both casts go
      // unchecked at compile time. The object must be a GeneratedComponentManagerHolder and a
      // ChangePasswordScreen, and its component must implement
      // ChangePasswordScreen_GeneratedInjector; otherwise a ClassCastException is thrown at
      // runtime.
      injected = true;
      ((ChangePasswordScreen_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectChangePasswordScreen(UnsafeCasts.<ChangePasswordScreen>unsafeCast(this));
    }
  }
}
