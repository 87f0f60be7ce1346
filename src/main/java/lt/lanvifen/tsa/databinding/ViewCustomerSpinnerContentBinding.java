/*
 * Binds the view_customer_spinner_content layout, whose root is a ConstraintLayout, to five typed
 * child references: two images, two text views and a ClickEventSpinner. inflate creates the layout
 * and passes the root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks up the five ids in order and stops at the first missing one with an exception naming it;
 * otherwise it builds the binding.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.ClickEventSpinner;

public final class ViewCustomerSpinnerContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView basicSpinnerImageExpand;

  @NonNull
  public final ClickEventSpinner basicSpinnerSpinner;

  @NonNull
  public final TextView basicSpinnerText;

  @NonNull
  public final TextView ssn;

  @NonNull
  public final ImageView userIcon;

  /**
   * Private, so every instance comes from bind after all five children were found.
   */
  private ViewCustomerSpinnerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView basicSpinnerImageExpand,
      @NonNull ClickEventSpinner basicSpinnerSpinner, @NonNull TextView basicSpinnerText,
      @NonNull TextView ssn, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.basicSpinnerImageExpand = basicSpinnerImageExpand;
    this.basicSpinnerSpinner = basicSpinnerSpinner;
    this.basicSpinnerText = basicSpinnerText;
    this.ssn = ssn;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerSpinnerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false during inflation, so parent only supplies layout parameters. addView
   * then attaches the root when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ViewCustomerSpinnerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_customer_spinner_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each search, so after a break out of missingId it names the lookup that
   * failed. For example, if ssn is missing, basic_spinner_image_expand, basic_spinner_spinner and
   * basic_spinner_text are found, the ssn lookup breaks, and user_icon is never searched.
   */
  @NonNull
  public static ViewCustomerSpinnerContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basic_spinner_image_expand;
      ImageView basicSpinnerImageExpand = ViewBindings.findChildViewById(rootView, id);
      if (basicSpinnerImageExpand == null) {
        break missingId;
      }

      id = R.id.basic_spinner_spinner;
      // The generic lookup is cast to ClickEventSpinner on assignment, so a view of another class
      // with this id throws ClassCastException.
      ClickEventSpinner basicSpinnerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (basicSpinnerSpinner == null) {
        break missingId;
      }

      id = R.id.basic_spinner_text;
      TextView basicSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (basicSpinnerText == null) {
        break missingId;
      }

      id = R.id.ssn;
      TextView ssn = ViewBindings.findChildViewById(rootView, id);
      if (ssn == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, and it runs only after all five children
      // were found.
      return new ViewCustomerSpinnerContentBinding((ConstraintLayout) rootView,
          basicSpinnerImageExpand, basicSpinnerSpinner, basicSpinnerText, ssn, userIcon);
    }
    // Converts the failing id into its resource name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
