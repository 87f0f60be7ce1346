/*
 * Gives typed access to the alert_dialog_content_view layout. Its LinearLayout root holds two text
 * views, an error icon, yes and no buttons, and the layouts that contain them. inflate builds the
 * tree and delegates to bind. bind looks up eight children by ID in a fixed order and throws a
 * NullPointerException for the first one absent, so the message names only one ID even when
 * several are missing.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.TsaButton;

public final class AlertDialogContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icError;

  @NonNull
  public final TsaButton no;

  @NonNull
  public final LinearLayout shakeToReportInfoHolder;

  /**
   * Found under the platform ID android.R.id.text1, not under an ID from the app's own R class.
   */
  @NonNull
  public final TextView text1;

  /**
   * Found under the platform ID android.R.id.text2.
   */
  @NonNull
  public final TextView text2;

  @NonNull
  public final TsaButton yes;

  /**
   * The constructor is private and bind checks every view for null first, so each field of a built
   * instance refers to an existing view.
   */
  private AlertDialogContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull LinearLayout container,
      @NonNull ImageView icError, @NonNull TsaButton no,
      @NonNull LinearLayout shakeToReportInfoHolder, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TsaButton yes) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.container = container;
    this.icError = icError;
    this.no = no;
    this.shakeToReportInfoHolder = shakeToReportInfoHolder;
    this.text1 = text1;
    this.text2 = text2;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout parameters, and attaching
    // is a separate step.
    View root = inflater.inflate(R.layout.alert_dialog_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogContentViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, and a break jumps past the return with id still naming the
    // view not found. For example, if no is missing, id equals R.id.no and the three earlier
    // lookups have already succeeded.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ic_error;
      ImageView icError = ViewBindings.findChildViewById(rootView, id);
      if (icError == null) {
        break missingId;
      }

      id = R.id.no;
      TsaButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.shake_to_report_info_holder;
      LinearLayout shakeToReportInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (shakeToReportInfoHolder == null) {
        break missingId;
      }

      // This lookup and the next use the android.R.id namespace, so a missing text view is
      // reported with the platform's package name, not the app's.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.yes;
      TsaButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new AlertDialogContentViewBinding((LinearLayout) rootView, buttonsContainer, container,
          icError, no, shakeToReportInfoHolder, text1, text2, yes);
    }
    // The name for id is looked up in the root's own resources, which also resolves the platform
    // text1 and text2 IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
