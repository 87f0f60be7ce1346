/*
 * Navigation container for auth screens. It inflates a layout with an inner frame and keeps a
 * stack of ContentView screens, with the top entry as the presented one. Push, pop and setViews
 * all go through presentView, which fades the new screen in and hides the previous one. It then
 * calls onLogoViewStateChanged to notify the new screen and drop a popped screen from the frame.
 * The inTransition flag rejects nested calls but is cleared within the same call.
 */
package lt.lanvifen.tsa.features.onboarding.auth;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Stack;

import lt.lanvifen.tsa.R;

public class StackContainerView extends FrameLayout {
    @Nullable
    private ContentView presentedView;
    private FrameLayout contentView;

    private Stack<ContentView> viewStack = new Stack<>();
    private ContentView viewToRemove;
    private boolean inTransition = false;

    public StackContainerView(Context context) {
        super(context);
        init(context);
    }

    public StackContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StackContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context) {
        inflate(context, R.layout.screen_login, this);

        contentView = findViewById(R.id.auth_content);

        // Nothing is presented yet at this point, so this call only resets viewToRemove and the
        // transition flag.
        onLogoViewStateChanged();
    }

    public void onDestroy() {
        // Only screens still on the stack get onDestroy; popped or cleared ones are not notified.
        for (ContentView view : viewStack) {
            view.onDestroy();
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Rebuilds the stack from the frame's children in child order, so the last child becomes
        // the presented screen. Every child must be a ContentView, or the cast throws
        // ClassCastException.
        for (int i = 0; i < contentView.getChildCount(); i++) {
            ContentView child = (ContentView) contentView.getChildAt(i);
            viewStack.add(child);
        }
        if(!viewStack.isEmpty()) {
            presentedView = viewStack.peek();
        }
        super.onRestoreInstanceState(state);
    }

    @Nullable
    public ContentView getPresentedView() {
        return presentedView;
    }

    private void onLogoViewStateChanged() {
        if(presentedView != null) {
            presentedView.onViewPresented();
        }
        // A screen marked by popView is removed from the frame only after the screen below it has
        // been presented.
        if(viewToRemove != null) {
            contentView.removeView(viewToRemove);
            viewToRemove = null;
        }
        inTransition = false;
    }

    public void pushView(ContentView view, boolean removeAllViews) {
        if(removeAllViews) {
            // Clears only the stack, so popView can no longer go below the pushed view.
            viewStack.clear();
        }
        presentView(view, true);
    }

    public void pushView(ContentView view) {
        pushView(view, false);
    }

    public void setViews(List<ContentView> views) {
        if(views == null || views.size() == 0) return;

        contentView.removeAllViews();
        viewStack.clear();
        viewStack.addAll(views);
        // Example: for [A, B, C], A and B are added to the frame at alpha 0. C is already on the
        // stack, so it is presented without being pushed a second time, and presentView adds it to
        // the frame because it has no parent.
        for(int i = 0; i < views.size() - 1; i++) {
            ContentView view = views.get(i);
            view.setAlpha(0);
            contentView.addView(view);
        }

        presentView(viewStack.peek(), false);
    }

    private void presentView(ContentView view, boolean addToStack) {
        if(inTransition) return;

        if (view != null) {
            inTransition = true;
            ContentView prevView = presentedView;
            presentedView = view;
            if(addToStack) {
                viewStack.push(view);
            }

            view.setVisibility(VISIBLE);
            view.setAlpha(0);
            // A screen revisited after a pop is already a child of the frame, so it is not added
            // again.
            if(view.getParent() == null) {
                contentView.addView(view);
            }
            view.animate().alpha(1);

            if(prevView != null) {
                prevView.animate().alpha(0);
                prevView.setVisibility(GONE);
            }

            onLogoViewStateChanged();
        }
    }

    public boolean popView() {
        if(inTransition) return false;

        // The bottom screen always stays. With [A, B, C], C is popped and marked for removal and B
        // is presented; with a single screen the method returns false.
        if(viewStack.size() > 1) {
            viewStack.pop();
            ContentView view = viewStack.peek();
            viewToRemove = presentedView;
            presentView(view, false);
            return true;
        }
        return false;
    }

    /**
     * Base for stacked screens: onViewPresented runs each time the container presents the screen,
     * and onDestroy runs from the container's onDestroy.
     */
    public static abstract class ContentView extends FrameLayout {

        public ContentView(Context context) {
            super(context);
        }

        public ContentView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public ContentView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public void onViewPresented() {
        }

        public void onDestroy() {
        }

    }
}
