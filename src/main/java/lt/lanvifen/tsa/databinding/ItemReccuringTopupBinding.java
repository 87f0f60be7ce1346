/*
 * Gives typed access to the item_reccuring_topup row under a LinearLayout root: a disable button
 * and text views for the paid-on text, period, phone number and top-up amount. The inflate
 * overloads create the view tree and pass it to bind. bind finds the five children in declaration
 * order and either returns a filled binding or throws a NullPointerException carrying the resource
 * name of the first absent id.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

/**
 * Binding for R.layout.item_reccuring_topup.
 */
public final class ItemReccuringTopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDisable;

  @NonNull
  public final TextView payedOnText;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView topupAmount;

  /**
   * Reached only from bind, after all five lookups returned non-null views.
   */
  private ItemReccuringTopupBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDisable, @NonNull TextView payedOnText, @NonNull TextView period, @NonNull TextView phoneNumber, @NonNull TextView topupAmount) {
    this.rootView = rootView;
    this.buttonDisable = buttonDisable;
    this.payedOnText = payedOnText;
    this.period = period;
    this.phoneNumber = phoneNumber;
    this.topupAmount = topupAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReccuringTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReccuringTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false at inflate time means the parent only supplies layout params. The view is
    // added to the parent on the next line when requested.
    View root = inflater.inflate(R.layout.item_reccuring_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReccuringTopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before looking it up. So when a break leaves
    // the block, the failure message names exactly that view; for example, a missing period yields
    // the name of R.id.period.
    missingId: {
      id = R.id.button_disable;
      Button buttonDisable = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisable == null) {
        break missingId;
      }

      id = R.id.payed_on_text;
      TextView payedOnText = ViewBindings.findChildViewById(rootView, id);
      if (payedOnText == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.topup_amount;
      TextView topupAmount = ViewBindings.findChildViewById(rootView, id);
      if (topupAmount == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a LinearLayout or the cast
      // throws.
      return new ItemReccuringTopupBinding((LinearLayout) rootView, buttonDisable, payedOnText, period, phoneNumber, topupAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
