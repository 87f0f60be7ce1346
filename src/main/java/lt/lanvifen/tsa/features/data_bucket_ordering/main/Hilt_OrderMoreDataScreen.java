/*
 * Base for OrderMoreDataScreen that runs dependency injection once, from whichever constructor is
 * used. The injected flag turns every later inject() call, including any from Screen, into a
 * no-op.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.main;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.screens.Screen;

public abstract class Hilt_OrderMoreDataScreen extends Screen {
  private boolean injected = false;

  Hilt_OrderMoreDataScreen(Context context) {
    super(context);
    inject();
  }

  Hilt_OrderMoreDataScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_OrderMoreDataScreen(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a failed injection is not retried by later calls.
      injected = true;
      ((OrderMoreDataScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_OrderMoreDataScreen>unsafeCast(this)).generatedComponent()).injectOrderMoreDataScreen(UnsafeCasts.<OrderMoreDataScreen>unsafeCast(this));
    }
  }
}
