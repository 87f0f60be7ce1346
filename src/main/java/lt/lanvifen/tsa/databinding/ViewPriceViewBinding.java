/*
 * Binds the price view layout, a LinearLayout root holding the current price text, an info icon
 * and the old price text. inflate inflates the layout, attaches it only on request and passes the
 * root to bind. bind finds the three children in a fixed order and throws a NullPointerException
 * naming the first missing id.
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

public final class ViewPriceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentPrice;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView oldPrice;

  private ViewPriceViewBinding(@NonNull LinearLayout rootView, @NonNull TextView contentPrice,
      @NonNull ImageView infoIcon, @NonNull TextView oldPrice) {
    this.rootView = rootView;
    this.contentPrice = contentPrice;
    this.infoIcon = infoIcon;
    this.oldPrice = oldPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attachToParent true with a null
   * parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ViewPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching lets inflate return the LinearLayout root itself, which bind requires for its
    // cast.
    View root = inflater.inflate(R.layout.view_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if content_price is found but info_icon is not, id stays R.id.info_icon,
   * old_price is never searched, and the exception names info_icon.
   */
  @NonNull
  public static ViewPriceViewBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.content_price;
      TextView contentPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentPrice == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a LinearLayout,
      // even when all three children are found.
      return new ViewPriceViewBinding((LinearLayout) rootView, contentPrice, infoIcon, oldPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
