/*
 * Keeps typed references to the six views of the item_invoice layout, whose root is a
 * ConstraintLayout. Each inflate overload creates the layout, either detached or added to a
 * parent, and ends in bind. bind looks up amount, divider, the menu icon, period and the two
 * status views in that order, and fails fast with the resource name of the first missing one.
 * Callers then read the public final fields instead of calling findViewById.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * Typed as plain View, so any view class can carry this id without a cast failure in bind.
   */
  @NonNull
  public final View divider;

  /**
   * The layout must provide an AppCompatImageView or subclass under this id, or the typed
   * assignment in bind throws ClassCastException; the same holds for statusImage.
   */
  @NonNull
  public final AppCompatImageView expandableMenu;

  @NonNull
  public final TextView period;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final TextView statusText;

  private ItemInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull View divider, @NonNull AppCompatImageView expandableMenu, @NonNull TextView period,
      @NonNull AppCompatImageView statusImage, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.amount = amount;
    this.divider = divider;
    this.expandableMenu = expandableMenu;
    this.period = period;
    this.statusImage = statusImage;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. Attaching is done below, so bind gets the item's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in field order: with both status views missing, the message names status_image
    // because it is checked first.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expandable_menu;
      AppCompatImageView expandableMenu = ViewBindings.findChildViewById(rootView, id);
      if (expandableMenu == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.status_image;
      AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemInvoiceBinding((ConstraintLayout) rootView, amount, divider, expandableMenu,
          period, statusImage, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
