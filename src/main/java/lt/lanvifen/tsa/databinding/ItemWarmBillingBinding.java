/*
 * Holds typed references to the item_warm_billing layout: a title, plus amount, duration and
 * quantity text views, each inside its own LinearLayout container. Every path to a binding runs
 * through bind. bind resolves all seven children in a fixed order and either constructs the
 * binding or throws a NullPointerException with the resource name of the first id not found.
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

/**
 * Binding for R.layout.item_warm_billing.
 */
public final class ItemWarmBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout durationContainer;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final LinearLayout quantityContainer;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes views it has already null-checked, so every public
   * field is non-null.
   */
  private ItemWarmBillingBinding(@NonNull LinearLayout rootView, @NonNull TextView amount, @NonNull LinearLayout amountContainer, @NonNull TextView duration, @NonNull LinearLayout durationContainer, @NonNull TextView quantity, @NonNull LinearLayout quantityContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountContainer = amountContainer;
    this.duration = duration;
    this.durationContainer = durationContainer;
    this.quantity = quantity;
    this.quantityContainer = quantityContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarmBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarmBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. It is added to parent afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_warm_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarmBillingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: amount, amount_container, duration, duration_container, quantity,
    // quantity_container, title. The first null breaks out with id left at that view, so a layout
    // missing both duration_container and title reports duration_container.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_container;
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_container;
      LinearLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the failure message names this lookup and not the
      // previous successful one.
      id = R.id.quantity_container;
      LinearLayout quantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All seven views are present at this point. The root must be a LinearLayout for the cast to
      // succeed.
      return new ItemWarmBillingBinding((LinearLayout) rootView, amount, amountContainer, duration, durationContainer, quantity, quantityContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
