/*
 * Binds the view_customer_spinner_selected_item layout, whose whole content is a single TextView.
 * Because the root is that text view, bind does no child lookups and cannot fail on a missing id.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lt.lanvifen.tsa.R;

public final class ViewCustomerSpinnerSelectedItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; it is not a separate child.
   */
  @NonNull
  public final TextView text1;

  private ViewCustomerSpinnerSelectedItemBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomerSpinnerSelectedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only when attachToParent is true, which
   * needs a non-null parent.
   */
  @NonNull
  public static ViewCustomerSpinnerSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_customer_spinner_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no id to report here, so the only checks are the explicit null test and the cast.
   */
  @NonNull
  public static ViewCustomerSpinnerSelectedItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast, not searched, so text1 and getRoot return the same TextView, and a root of another
    // type throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ViewCustomerSpinnerSelectedItemBinding((TextView) rootView, text1);
  }
}
