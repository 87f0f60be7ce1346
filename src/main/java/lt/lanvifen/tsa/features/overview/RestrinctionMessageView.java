/*
 * Compound view that shows a restriction message with a close button and passes the close click to
 * an injected RestrictionMessagePresenter. Every constructor inflates the layout into this view
 * and wires the button. The presenter is bound to this view while the view is attached to a window
 * and is released on detach.
 */
package lt.lanvifen.tsa.features.overview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.presenters.Presenter;

@AndroidEntryPoint
public class RestrinctionMessageView extends Hilt_RestrinctionMessageView implements Presenter.View {

    private TextView messageView;

    @Inject
    RestrictionMessagePresenter presenter;

    public RestrinctionMessageView(Context context) {
        super(context);
        init(context);
    }

    public RestrinctionMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RestrinctionMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs after the super constructor returns, so the presenter field must already be set by
     * then. If it were still null, the close button would get no listener.
     */
    private void init(Context context) {
        inflate(context, R.layout.view_restriction_message, this);
        messageView = (TextView) findViewById(R.id.text_message);
        // Lets the message text size itself between 12 and 14 in steps of 1, so a long message
        // shrinks instead of overflowing.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(messageView, 12, 14, 1, 1);
        findViewById(R.id.button_close).setOnClickListener(presenter);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Skips binding in the layout editor preview, so rendering there never touches the
        // presenter.
        if (isInEditMode()) {
            return;
        }

        presenter.setView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releasing the view on detach stops the presenter from keeping a reference to a detached
        // view. The same edit-mode check used on attach is repeated here.
        if (!isInEditMode()) presenter.setView(null);
        super.onDetachedFromWindow();
    }
}
