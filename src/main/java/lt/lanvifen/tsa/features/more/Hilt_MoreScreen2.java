/*
 * Base view for the more screen that has Hilt fill its MoreScreen2 fields as soon as the Screen
 * constructor returns, whichever of the three constructors is used.
 */
package lt.lanvifen.tsa.features.more;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.screens.Screen;

public abstract class Hilt_MoreScreen2 extends Screen {
  private boolean injected = false;

  Hilt_MoreScreen2(Context context) {
    super(context);
    inject();
  }

  Hilt_MoreScreen2(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_MoreScreen2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  protected void inject() {
    // The flag limits injection to once per instance, so a second inject() call leaves fields
    // already set alone.
    if (!injected) {
      injected = true;
      ((MoreScreen2_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMoreScreen2(UnsafeCasts.<MoreScreen2>unsafeCast(this));
    }
  }
}
