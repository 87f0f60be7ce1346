/*
 * Binds the view_customer_spinner_selectable_item layout: a ConstraintLayout root holding two
 * AppCompatTextView children, ssn and text1. inflate creates the layout and passes it to bind,
 * which checks both children in order and throws an exception naming the first one absent.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

public final class ViewCustomerSpinnerSelectableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ssn;

  @NonNull
  public final AppCompatTextView text1;

  private ViewCustomerSpinnerSelectableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ssn, @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.ssn = ssn;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerSpinnerSelectableItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. addView does that only when attachToParent is true, and then parent
   * must be non-null.
   */
  @NonNull
  public static ViewCustomerSpinnerSelectableItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_customer_spinner_selectable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomerSpinnerSelectableItemBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the exception after the missingId block reports the
    // right view.
    int id;
    missingId: {
      id = R.id.ssn;
      AppCompatTextView ssn = ViewBindings.findChildViewById(rootView, id);
      if (ssn == null) {
        break missingId;
      }

      // text1 uses the platform id android.R.id.text1 rather than an id from the app's own R, so
      // the layout must declare this child with that framework id.
      id = android.R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached once both children were found. The root cast requires a ConstraintLayout.
      return new ViewCustomerSpinnerSelectableItemBinding((ConstraintLayout) rootView, ssn, text1);
    }
    // id still holds whichever lookup returned null; if both children are missing, that is ssn,
    // since it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
