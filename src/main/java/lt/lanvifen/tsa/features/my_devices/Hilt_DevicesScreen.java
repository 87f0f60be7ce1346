/*
 * Base view for the devices screen that has Hilt fill its DevicesScreen fields right after the
 * Screen constructor returns, whichever of the three constructors is used.
 */
package lt.lanvifen.tsa.features.my_devices;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.screens.Screen;

public abstract class Hilt_DevicesScreen extends Screen {
  private boolean injected = false;

  Hilt_DevicesScreen(Context context) {
    super(context);
    inject();
  }

  Hilt_DevicesScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_DevicesScreen(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The casts expect this object to be a DevicesScreen implementing
      // GeneratedComponentManagerHolder whose component implements
      // DevicesScreen_GeneratedInjector; otherwise a ClassCastException is thrown.
      injected = true;
      ((DevicesScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDevicesScreen(UnsafeCasts.<DevicesScreen>unsafeCast(this));
    }
  }
}
