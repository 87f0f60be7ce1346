/*
 * Exposes the action button and six text views of the item_nbo_offer_page layout as public final
 * fields. Each inflate overload builds the tree without attaching, adds it to the parent by hand
 * when asked, and passes the new root to bind. bind fetches the views one by one in field order
 * and stops at the first missing one, throwing with its resource name. Otherwise it casts the root
 * to ConstraintLayout and builds the instance.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.TsaButton;

public final class ItemNboOfferPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare this id on a TsaButton or subclass, otherwise the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TsaButton actionButton;

  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final TextView freeServicesTextView;

  @NonNull
  public final TextView oldPriceTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView subscriptionDetailsTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemNboOfferPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TsaButton actionButton, @NonNull TextView detailsTextView,
      @NonNull TextView freeServicesTextView, @NonNull TextView oldPriceTextView,
      @NonNull TextView priceTextView, @NonNull TextView subscriptionDetailsTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.detailsTextView = detailsTextView;
    this.freeServicesTextView = freeServicesTextView;
    this.oldPriceTextView = oldPriceTextView;
    this.priceTextView = priceTextView;
    this.subscriptionDetailsTextView = subscriptionDetailsTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNboOfferPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the page root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNboOfferPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the page root, not the parent, is what reaches bind. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nbo_offer_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNboOfferPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so it names the first missing view. For example, if both
    // old_price_text_view and price_text_view are absent, the message names old_price_text_view
    // because it is checked first.
    missingId: {
      id = R.id.action_button;
      TsaButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.details_text_view;
      TextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.free_services_text_view;
      TextView freeServicesTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeServicesTextView == null) {
        break missingId;
      }

      id = R.id.old_price_text_view;
      TextView oldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.subscription_details_text_view;
      TextView subscriptionDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only once all seven lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemNboOfferPageBinding((ConstraintLayout) rootView, actionButton, detailsTextView,
          freeServicesTextView, oldPriceTextView, priceTextView, subscriptionDetailsTextView,
          titleTextView);
    }
    // The full resource name, e.g. one ending in id/title_text_view, makes the missing view
    // identifiable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
