/*
 * Base for onboarding auth screens. It ties each screen to its OnboardingActivity host and exposes
 * that activity and its router. It also keeps an executing flag that blocks back navigation while
 * it is set. Every constructor funnels into the three-argument one, which checks the context type
 * and then calls the init hook, so subclasses build their layout from init.
 */
package lt.lanvifen.tsa.features.onboarding.auth;

import android.content.Context;
import android.util.AttributeSet;

import lt.lanvifen.tsa.common.screens.IScreen;
import lt.lanvifen.tsa.common.screens.ScreenToggleDisplayListener;
import lt.lanvifen.tsa.common.screens.ScreenToggleDisplayListenerFactory;
import lt.lanvifen.tsa.features.onboarding.OnboardingActivity;

public abstract class BaseAuthView extends StackContainerView.ContentView implements IScreen {

    protected OnboardingActivity activityContext;

    private final ScreenToggleDisplayListener screenToggleDisplayListener = ScreenToggleDisplayListenerFactory.listenerAsView(this);
    private boolean executing;

    public BaseAuthView(Context context) {
        this(context, null);
    }

    public BaseAuthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Runs init at the very end of the base constructor, so a subclass's init executes before the
     * subclass's own constructor body and field initializers. A subclass field assigned in init
     * must not have an initializer, or the initializer will overwrite it.
     */
    public BaseAuthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A context that is not an OnboardingActivity, including null, makes construction fail
        // with IllegalArgumentException.
        if (context instanceof OnboardingActivity) {
            this.activityContext = (OnboardingActivity) context;
        } else {
            throw new IllegalArgumentException("Context must be a subclass of OnboardingActivity");
        }

        init(context);
    }

    protected void init(Context context) {
    }

    public boolean isExecuting() {
        return executing;
    }

    public void setExecuting(boolean executing) {
        this.executing = executing;
    }

    public OnboardingActivity getActivityContext() {
        return activityContext;
    }

    public OnboardingActivity.Router getRouter() {
        return activityContext.getRouter();
    }

    /**
     * Back is refused from the moment setExecuting(true) is called until the flag is set back to
     * false.
     */
    public boolean canGoBack() {
        return !isExecuting();
    }

    @Override
    public void bindToggleDisplayListener(ScreenToggleDisplayListener screenToggleDisplayListener) {
        //not implemented
    }

    @Override
    public void bindDefaultToggleDisplayListener() {
        //not implemented
    }

}
