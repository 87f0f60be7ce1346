/*
 * Holds typed references to the message text view and progress bar of the view_progress2 layout,
 * whose root is a ConstraintLayout. Both inflate overloads funnel into bind, which looks up each
 * required child by ID and either builds the holder or throws, naming the first child it could not
 * find.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

public final class ViewProgress2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView progress2Message;

  @NonNull
  public final ProgressBar progress2Progress;

  private ViewProgress2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView progress2Message, @NonNull ProgressBar progress2Progress) {
    this.rootView = rootView;
    this.progress2Message = progress2Message;
    this.progress2Progress = progress2Progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it;
    // attaching happens separately below, so attachToParent true requires a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.view_progress2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgress2Binding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a lookup that returns null breaks out with id still holding the ID just
    // searched, so the code after the block reports exactly that child; for example, if the
    // message is found but the progress bar is not, the error names progress2_progress.
    missingId: {
      id = R.id.progress2_message;
      TextView progress2Message = ViewBindings.findChildViewById(rootView, id);
      if (progress2Message == null) {
        break missingId;
      }

      id = R.id.progress2_progress;
      ProgressBar progress2Progress = ViewBindings.findChildViewById(rootView, id);
      if (progress2Progress == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewProgress2Binding((ConstraintLayout) rootView, progress2Message,
          progress2Progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
