/*
 * Wraps a platform AlertDialog whose whole body is one inflated custom layout, and exposes
 * chainable setters that fill that layout's title, message, icon, error marker and yes/no buttons.
 * The constructor inflates the layout, looks up each child view once and creates the dialog
 * immediately, so every setter edits live views of that same dialog. Callers chain setters, then
 * call show(), which displays the dialog only for an activity that is not finishing and then moves
 * accessibility focus to the content. Button clicks only forward to the supplied listeners;
 * closing is left to dismiss().
 */
package lt.lanvifen.tsa.common.utils.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.utils.reader.TalkbackUtils;

public class AlertDialogBuilder {
    /**
     * Package-visible and created once in the constructor; ProgressDialogBuilder reaches it
     * directly to restyle the window.
     */
    AlertDialog dialog;
    protected final Context context;
    protected final View alertView;
    protected final Button yesButton;
    protected final LinearLayout container;
    protected final ImageView errorIcon;
    protected final View shakeToReportInfoView;

    protected final LinearLayout buttonsContainer;
    protected final TextView text1;
    protected final TextView text2;
    protected final Button noButton;

    public AlertDialogBuilder(Context context) {
        this.context = context;
        // Inflated with no parent, so the root's layout parameters are not applied here; the
        // dialog becomes the view's host through setView below.
        alertView = LayoutInflater.from(context).inflate(R.layout.alert_dialog_content_view, null, false);
        yesButton = alertView.findViewById(R.id.yes);
        container = alertView.findViewById(R.id.container);
        errorIcon = alertView.findViewById(R.id.ic_error);
        shakeToReportInfoView = alertView.findViewById(R.id.shake_to_report_info_holder);
        buttonsContainer = alertView.findViewById(R.id.buttons_container);
        text1 = alertView.findViewById(android.R.id.text1);
        text2 = alertView.findViewById(android.R.id.text2);
        noButton = alertView.findViewById(R.id.no);
        // Built right away so that every setter and show() act on one dialog instance; nothing is
        // rebuilt when content changes later.
        dialog = new AlertDialog.Builder(context)
                .setView(alertView)
                .create();
    }

    /**
     * Shows the dialog only when the context is an Activity, or a fragment context wrapper whose
     * base context is an Activity, and that activity is not finishing. Any other context, or a
     * finishing activity, makes this call do nothing. After showing, focus and a view-focused
     * accessibility event are sent to the container so a screen reader lands on the dialog
     * content.
     */
    public void show() {
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.show();
                container.requestFocus();
                container.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        } else if (context instanceof ViewComponentManager.FragmentContextWrapper) {
            // The wrapper's base context is cast to Activity to reach the same finishing check as
            // the branch above.
            if (!((Activity) (((ViewComponentManager.FragmentContextWrapper) context).getBaseContext())).isFinishing()) {
                dialog.show();
                container.requestFocus();
                container.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }
    }

    /**
     * Reveals the buttons row and the yes button, then wires the click. The listener receives the
     * dialog and the clicked view's id as its which argument, not the platform BUTTON_POSITIVE
     * constant, and the dialog stays open unless the listener dismisses it. A null listener leaves
     * the button visible but inert.
     */
    public AlertDialogBuilder setPositiveButton(String positiveButtonText, final DialogInterface.OnClickListener onPositiveClickListener) {
        buttonsContainer.setVisibility(View.VISIBLE);
        yesButton.setText(positiveButtonText);
        yesButton.setVisibility(View.VISIBLE);
        yesButton.setOnClickListener(v -> {
            if (onPositiveClickListener != null) {
                onPositiveClickListener.onClick(dialog, v.getId());
            }
        });
        yesButton.setText(positiveButtonText);
        return this;
    }

    /**
     * Takes a color resource id, not a color value. A state list is used when one is returned;
     * otherwise a single color is read from the same id.
     */
    public AlertDialogBuilder setPositiveButtonTextColor(int textColor) {

        ColorStateList colorStateList =
                ContextCompat.getColorStateList(
                        context,
                        textColor);
        if (colorStateList != null) {
            yesButton.setTextColor(colorStateList);
        } else {
            yesButton.setTextColor(context.getColor(textColor));
        }
        return this;
    }

    public AlertDialogBuilder setPositiveButtonBackground(int drawableId) {
        yesButton.setBackgroundResource(drawableId);
        return this;
    }

    /**
     * Resolves the string resource and delegates to the String version.
     */
    public AlertDialogBuilder setPositiveButton(int positiveButtonText, final DialogInterface.OnClickListener onPositiveClickListener) {
        setPositiveButton(context.getString(positiveButtonText), onPositiveClickListener);
        return this;
    }

    /**
     * Mirrors setPositiveButton for the no button: the view id is passed as the which argument,
     * nothing dismisses the dialog automatically, and a null listener is allowed.
     */
    public AlertDialogBuilder setNegativeButton(String negativeButtonText, final DialogInterface.OnClickListener onNegativeClickListener) {
        buttonsContainer.setVisibility(View.VISIBLE);
        noButton.setVisibility(View.VISIBLE);
        noButton.setOnClickListener(v -> {
            if (onNegativeClickListener != null)
                onNegativeClickListener.onClick(dialog, v.getId());
        });
        noButton.setText(negativeButtonText);
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int negativeButtonText, final DialogInterface.OnClickListener onNegativeClickListener) {
        setNegativeButton(context.getString(negativeButtonText), onNegativeClickListener);
        return this;
    }

    /**
     * A resource id of 0 hides the title instead of looking up a string; any other id must
     * resolve, or getString throws.
     */
    public AlertDialogBuilder setTitleText(int titleTextId) {
        if (titleTextId == 0) {
            text1.setVisibility(View.GONE);
        } else {
            TalkbackUtils.setTextWithLTLocale(text1, context.getString(titleTextId));
            text1.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Null hides the title; an empty sequence still shows an empty, visible title view.
     */
    public AlertDialogBuilder setTitleText(CharSequence titleText) {
        if (titleText == null) {
            text1.setVisibility(View.GONE);
        } else {
            TalkbackUtils.setTextWithLTLocale(text1, titleText);
            text1.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * An id of 0 hides the message. Otherwise the shown text and the spoken content description
     * are set separately: the description is the same string passed through
     * TalkbackUtils.commaToVoice and then addSpacesToDataUnits.
     */
    public AlertDialogBuilder setMainText(int mainTextId) {
        if (mainTextId == 0) {
            text2.setVisibility(View.GONE);
        } else {
            TalkbackUtils.setTextWithLTLocale(text2, context.getString(mainTextId));
            text2.setContentDescription(TalkbackUtils.addSpacesToDataUnits(TalkbackUtils.commaToVoice(context.getString(mainTextId), context)));
            text2.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Null hides the message. Unlike the resource-id version, the content description here also
     * has a literal suffix replaced by the LblTalkBackPerMonth string, after commaToVoice and
     * before addSpacesToDataUnits run.
     */
    public AlertDialogBuilder setMainText(CharSequence mainText) {
        if (mainText == null) {
            text2.setVisibility(View.GONE);
        } else {
            TalkbackUtils.setTextWithLTLocale(text2, mainText);
            text2.setContentDescription(TalkbackUtils.addSpacesToDataUnits(TalkbackUtils.commaToVoice(mainText.toString(), context).replace("/m\u0117n", context.getString(R.string.LblTalkBackPerMonth))));
            text2.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Exposes the message view so callers can adjust it beyond what the setters cover.
     */
    public TextView getContentTextView() {
        return text2;
    }

    public AlertDialogBuilder setIcon(int icon) {
        dialog.setIcon(icon);
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    /**
     * The shake-to-report note is shown only together with the icon: (true, true) shows both,
     * (true, false) shows the icon alone, and false for the icon hides both whatever the second
     * flag is.
     */
    public AlertDialogBuilder setErrorVisible(boolean isIconVisible, boolean isShakeToReportVisible) {
        if (isIconVisible) {
            if (isShakeToReportVisible) {
                shakeToReportInfoView.setVisibility(View.VISIBLE);
            } else {
                shakeToReportInfoView.setVisibility(View.GONE);
            }
            errorIcon.setVisibility(View.VISIBLE);
        } else {
            shakeToReportInfoView.setVisibility(View.GONE);
            errorIcon.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Appends the view after the container's existing children; repeated calls stack views in call
     * order.
     */
    public AlertDialogBuilder addCustomView(View customView) {
        container.addView(customView);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
