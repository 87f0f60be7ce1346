/*
 * Turns the base dialog into a loading indicator. It inflates a progress layout holding a message
 * view and a LoaderBarsView, starts the animation at once and appends the layout to the base
 * container. Both the alert view's background and the dialog window's background are cleared, so
 * only the progress content is drawn.
 */
package lt.lanvifen.tsa.common.utils.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.LoaderBarsView;

public class ProgressDialogBuilder extends AlertDialogBuilder {

    private final TextView progressMessageView;
    private final LoaderBarsView progressBar;

    public ProgressDialogBuilder(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_progress_content_view, null, false);
        progressMessageView = view.findViewById(R.id.progressMessageView);
        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.play();
        addCustomView(view);
        alertView.setBackground(null);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Same setup as the one-argument constructor, plus setMessage, so a null or empty message
     * starts hidden.
     */
    public ProgressDialogBuilder(Context context, String message) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_progress_content_view, null, false);
        progressMessageView = view.findViewById(R.id.progressMessageView);
        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.play();
        addCustomView(view);
        setMessage(message);
        alertView.setBackground(null);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Null or empty text hides the message view; the text is still assigned in either case.
     */
    public ProgressDialogBuilder setMessage(CharSequence message) {
        if(TextUtils.isEmpty(message)) {
            progressMessageView.setVisibility(View.GONE);
        } else {
            progressMessageView.setVisibility(View.VISIBLE);
        }
        progressMessageView.setText(message);
        return this;
    }
}
