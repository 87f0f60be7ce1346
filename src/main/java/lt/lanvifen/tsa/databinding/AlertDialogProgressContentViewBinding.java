/*
 * Gives typed access to the alert_dialog_progress_content_view layout, a LinearLayout that holds a
 * LoaderBarsView and a message TextView. inflate creates the views and passes the root to bind.
 * bind checks the progress bar first and then the message view. It throws a NullPointerException
 * naming whichever ID it fails to find first.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.LoaderBarsView;

public final class AlertDialogProgressContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoaderBarsView progressBar;

  @NonNull
  public final TextView progressMessageView;

  private AlertDialogProgressContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull LoaderBarsView progressBar, @NonNull TextView progressMessageView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressMessageView = progressMessageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogProgressContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogProgressContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_progress_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogProgressContentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break exits with id naming the missing view;
    // if both views are missing, only R.id.progress_bar is reported.
    missingId: {
      id = R.id.progress_bar;
      LoaderBarsView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressMessageView;
      TextView progressMessageView = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new AlertDialogProgressContentViewBinding((LinearLayout) rootView, progressBar,
          progressMessageView);
    }
    // getResourceName gives the full resource name of the missing ID, which is then appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
