/*
 * Base class for ActiveDataScreen that fills the screen's injected fields straight after the
 * Screen superclass constructor, in each of its three constructors. The injected flag guards
 * inject() so that its body runs at most once per instance after the flag is set. Injection goes
 * through a component obtained from the view, cast to the matching injector interface.
 */
package lt.lanvifen.tsa.features.data_bucket_ordering.active;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.screens.Screen;

public abstract class Hilt_ActiveDataScreen extends Screen {
  /**
   * Set to true before injection begins, so any later inject() call skips straight out.
   */
  private boolean injected = false;

  Hilt_ActiveDataScreen(Context context) {
    super(context);
    inject();
  }

  Hilt_ActiveDataScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_ActiveDataScreen(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // Both casts are unchecked; they require this view to supply a component that implements
      // ActiveDataScreen_GeneratedInjector, or a ClassCastException is thrown here.
      ActiveDataScreen_GeneratedInjector injector = ((ActiveDataScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ActiveDataScreen>unsafeCast(this)).generatedComponent());
      ActiveDataScreen unsafeActiveDataScreen = UnsafeCasts.<ActiveDataScreen>unsafeCast(this);
      injector.injectActiveDataScreen(unsafeActiveDataScreen);
    }
  }
}
