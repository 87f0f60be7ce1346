/*
 * Base for AvailableDataScreen that runs dependency injection once, from whichever constructor is
 * used. The injected flag turns every later inject() call, including any from Screen, into a
 * no-op.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.available;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.screens.Screen;

public abstract class Hilt_AvailableDataScreen extends Screen {
  private boolean injected = false;

  Hilt_AvailableDataScreen(Context context) {
    super(context);
    inject();
  }

  Hilt_AvailableDataScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_AvailableDataScreen(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a failed injection is not retried by later calls.
      injected = true;
      ((AvailableDataScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_AvailableDataScreen>unsafeCast(this)).generatedComponent()).injectAvailableDataScreen(UnsafeCasts.<AvailableDataScreen>unsafeCast(this));
    }
  }
}
