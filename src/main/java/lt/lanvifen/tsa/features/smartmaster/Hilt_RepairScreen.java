/*
 * Package-private Screen base. Each constructor runs the Screen constructor and then inject(),
 * which takes the component from this view through GeneratedComponentManagerHolder and passes this
 * instance to RepairScreen_GeneratedInjector.injectRepairScreen. The injected flag keeps this to
 * once per instance.
 */
package lt.lanvifen.tsa.features.smartmaster;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.screens.Screen;

abstract class Hilt_RepairScreen extends Screen {
  private boolean injected = false;

  Hilt_RepairScreen(Context context) {
    super(context);
    inject();
  }

  Hilt_RepairScreen(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    inject();
  }

  Hilt_RepairScreen(Context context, AttributeSet attributeSet, int defAttrStyle) {
    super(context, attributeSet, defAttrStyle);
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RepairScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRepairScreen(UnsafeCasts.unsafeCast(this));
    }
  }
}
