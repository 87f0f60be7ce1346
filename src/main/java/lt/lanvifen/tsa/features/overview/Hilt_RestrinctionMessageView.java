/*
 * Fills the injected fields of RestrinctionMessageView, a FrameLayout, while it is constructed,
 * using a component manager made on first use whose component is derived from the activity the
 * view's context belongs to.
 */
package lt.lanvifen.tsa.features.overview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

// Written by hand in the form Hilt generates (this build runs no annotation processor).
public abstract class Hilt_RestrinctionMessageView extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager(); after that every call returns this same instance.
   */
  private ViewComponentManager componentManager;

  /**
   * Flips to true before the injector call, so inject() does its work only the first time.
   */
  private boolean injected;

  Hilt_RestrinctionMessageView(Context context) {
    super(context);
    // Injection runs before RestrinctionMessageView's own field initializers, which would
    // overwrite an injected field if one were given a starting value there.
    inject();
  }

  Hilt_RestrinctionMessageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_RestrinctionMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // False asks for an activity-level view component rather than one with fragment bindings.
    return new ViewComponentManager(this, false /* hasFragmentBindings */);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RestrinctionMessageView_GeneratedInjector) this.generatedComponent()).injectRestrinctionMessageView(UnsafeCasts.<RestrinctionMessageView>unsafeCast(this));
    }
  }
}
