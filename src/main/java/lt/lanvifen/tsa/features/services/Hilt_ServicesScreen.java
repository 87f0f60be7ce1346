/*
 * Base for a Screen view that fills its injected fields as soon as it is built. Every constructor
 * runs the matching Screen constructor and then inject(). inject() casts this view to
 * GeneratedComponentManagerHolder, takes its component as ServicesScreen_GeneratedInjector and
 * passes this instance to injectServicesScreen.
 */
package lt.lanvifen.tsa.features.services;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import lt.lanvifen.tsa.common.screens.Screen;

public abstract class Hilt_ServicesScreen extends Screen {
  private boolean injected = false;

  Hilt_ServicesScreen(Context context) {
    super(context);
    inject();
  }

  Hilt_ServicesScreen(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    inject();
  }

  Hilt_ServicesScreen(Context context, AttributeSet attributeSet, int defAttrStyle) {
    super(context, attributeSet, defAttrStyle);
    inject();
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls inject only once per instance.
    if (!injected) {
      injected = true;
      ((ServicesScreen_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectServicesScreen(UnsafeCasts.unsafeCast(this));
    }
  }
}
