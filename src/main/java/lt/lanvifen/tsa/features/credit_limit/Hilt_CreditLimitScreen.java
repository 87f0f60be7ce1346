/*
 * Base class for CreditLimitScreen that fills the screen's injected fields right after the Screen
 * superclass constructor returns, in each of the three constructors. The injected flag makes
 * inject() run its body at most once per instance after the flag is set. The component is looked
 * up from the view itself, cast to the injector interface, and used to inject the screen.
 */
package lt.lanvifen.tsa.features.credit_limit;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.screens.Screen;

abstract class Hilt_CreditLimitScreen extends Screen {
  /**
   * Once this is true, later inject() calls return without injecting again.
   */
  private boolean injected = false;

  Hilt_CreditLimitScreen(Context context) {
    super(context);
    inject();
  }

  Hilt_CreditLimitScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_CreditLimitScreen(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // Both casts are unchecked; they assume this view can supply a component and that the
      // component implements CreditLimitScreen_GeneratedInjector, and a ClassCastException follows
      // if it cannot.
      CreditLimitScreen_GeneratedInjector injector = ((CreditLimitScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_CreditLimitScreen>unsafeCast(this)).generatedComponent());
      CreditLimitScreen unsafeCreditLimitScreen = UnsafeCasts.<CreditLimitScreen>unsafeCast(this);
      injector.injectCreditLimitScreen(unsafeCreditLimitScreen);
    }
  }
}
