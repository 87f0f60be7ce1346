/*
 * Gives typed access to the dialog_disclaimer layout: an agree button, an agree checkbox and the
 * disclaimer text, all inside a LinearLayout root. inflate builds the tree and passes the root to
 * bind. bind resolves the button, the checkbox and the text in that order and throws a
 * NullPointerException naming the first missing resource ID. Nothing here links the checkbox to
 * the button; the binding only exposes them.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.TsaButton;

public final class DialogDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TsaButton buttonAgree;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final TextView textViewDisclaimer;

  private DialogDisclaimerBinding(@NonNull LinearLayout rootView, @NonNull TsaButton buttonAgree,
      @NonNull CheckBox checkboxAgree, @NonNull TextView textViewDisclaimer) {
    this.rootView = rootView;
    this.buttonAgree = buttonAgree;
    this.checkboxAgree = checkboxAgree;
    this.textViewDisclaimer = textViewDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; the view is added to it below
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; if the checkbox
    // is absent, id is R.id.checkboxAgree and the text view is never searched.
    missingId: {
      id = R.id.buttonAgree;
      TsaButton buttonAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgree == null) {
        break missingId;
      }

      id = R.id.checkboxAgree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.textViewDisclaimer;
      TextView textViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogDisclaimerBinding((LinearLayout) rootView, buttonAgree, checkboxAgree,
          textViewDisclaimer);
    }
    // Only reached through a break, so id holds the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
