/*
 * Base class for DataBalanceBucketsScreen that injects its fields as soon as a constructor runs.
 * Each of the three constructors first calls the matching parent view constructor and then calls
 * inject. inject asks the component held by this view for a
 * DataBalanceBucketsScreen_GeneratedInjector and passes the view to it.
 */
package lt.lanvifen.tsa.features.data_buckets;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.screens.Screen;

public abstract class Hilt_DataBalanceBucketsScreen extends Screen {
  /**
   * Set to true before injecting, so any later call to inject does nothing.
   */
  private boolean injected = false;

  Hilt_DataBalanceBucketsScreen(Context context) {
    super(context);
    inject();
  }

  Hilt_DataBalanceBucketsScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_DataBalanceBucketsScreen(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DataBalanceBucketsScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_DataBalanceBucketsScreen>unsafeCast(this)).generatedComponent()).injectDataBalanceBucketsScreen(UnsafeCasts.<DataBalanceBucketsScreen>unsafeCast(this));
    }
  }
}
