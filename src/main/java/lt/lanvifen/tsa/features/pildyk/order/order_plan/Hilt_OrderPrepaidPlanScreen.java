/*
 * Hilt base for OrderPrepaidPlanScreen that extends BasePildykOrderScreen and injects fields from
 * its single constructor. It takes this view's component through the holder cast and calls
 * injectOrderPrepaidPlanScreen on it.
 */
package lt.lanvifen.tsa.features.pildyk.order.order_plan;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.features.pildyk.order.BasePildykOrderScreen;

public abstract class Hilt_OrderPrepaidPlanScreen extends BasePildykOrderScreen {
  private boolean injected = false;

  Hilt_OrderPrepaidPlanScreen(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set first, so any later inject() call is skipped.
      injected = true;
      ((OrderPrepaidPlanScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOrderPrepaidPlanScreen(UnsafeCasts.<OrderPrepaidPlanScreen>unsafeCast(this));
    }
  }
}
