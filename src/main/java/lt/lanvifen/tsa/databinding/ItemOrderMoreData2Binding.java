/*
 * Wraps the item_order_more_data2 row: a LinearLayout root holding text views for duration, price
 * and size, plus a radio button. Callers either inflate the layout, optionally attaching it to a
 * parent, or bind a view that is already inflated. Both routes reach bind, which looks up the four
 * children in a fixed order and throws on the first one missing.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

/**
 * Binding for R.layout.item_order_more_data2.
 */
public final class ItemOrderMoreData2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView omdItemOrderDuration;

  @NonNull
  public final TextView omdItemOrderPrice;

  @NonNull
  public final TextView omdItemOrderSize;

  @NonNull
  public final RadioButton omdItemRadioButton;

  /**
   * Only bind calls this, so every field it sets has already been checked for null.
   */
  private ItemOrderMoreData2Binding(@NonNull LinearLayout rootView, @NonNull TextView omdItemOrderDuration, @NonNull TextView omdItemOrderPrice, @NonNull TextView omdItemOrderSize, @NonNull RadioButton omdItemRadioButton) {
    this.rootView = rootView;
    this.omdItemOrderDuration = omdItemOrderDuration;
    this.omdItemOrderPrice = omdItemOrderPrice;
    this.omdItemOrderSize = omdItemOrderSize;
    this.omdItemRadioButton = omdItemRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMoreData2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMoreData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. The root is added below only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_order_more_data2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMoreData2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: duration, price, size, radio button. A null result breaks out
    // with id holding that view's id, so a layout missing both price and size reports only price.
    missingId: {
      id = R.id.omd_item_order_duration;
      TextView omdItemOrderDuration = ViewBindings.findChildViewById(rootView, id);
      if (omdItemOrderDuration == null) {
        break missingId;
      }

      id = R.id.omd_item_order_price;
      TextView omdItemOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (omdItemOrderPrice == null) {
        break missingId;
      }

      id = R.id.omd_item_order_size;
      TextView omdItemOrderSize = ViewBindings.findChildViewById(rootView, id);
      if (omdItemOrderSize == null) {
        break missingId;
      }

      id = R.id.omd_item_radio_button;
      RadioButton omdItemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (omdItemRadioButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemOrderMoreData2Binding((LinearLayout) rootView, omdItemOrderDuration, omdItemOrderPrice, omdItemOrderSize, omdItemRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
