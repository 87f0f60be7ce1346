/*
 * Base view for StatisticsScreen2 that runs Hilt field injection at the end of each of its three
 * constructors, once the superclass call returns. inject casts itself to a component holder,
 * fetches the component and asks it to inject this view.
 */
package lt.lanvifen.tsa.features.statistics;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.screens.Screen;

public abstract class Hilt_StatisticsScreen2 extends Screen {
  private boolean injected = false;

  Hilt_StatisticsScreen2(Context context) {
    super(context);
    inject();
  }

  Hilt_StatisticsScreen2(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_StatisticsScreen2(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so any further inject on the same instance,
      // even one made during injection, does nothing.
      injected = true;
      ((StatisticsScreen2_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStatisticsScreen2(UnsafeCasts.<StatisticsScreen2>unsafeCast(this));
    }
  }
}
