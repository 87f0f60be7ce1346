package lt.lanvifen.tsa.features.account_selection;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.widget.FrameLayout;

/**
 * Base for PhoneSelectionSpinner that owns its view component. Every constructor ends by calling inject(), so
 * the fields are set once construction returns; the view's context must belong to a Hilt activity.
 */
public abstract class Hilt_PhoneSelectionSpinner extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_PhoneSelectionSpinner(Context context) {
    super(context);
    inject();
  }

  Hilt_PhoneSelectionSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_PhoneSelectionSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // Only the first call injects.
    if (!injected) {
      injected = true;
      ((PhoneSelectionSpinner_GeneratedInjector) this.generatedComponent()).injectPhoneSelectionSpinner(UnsafeCasts.<PhoneSelectionSpinner>unsafeCast(this));
    }
  }
}
