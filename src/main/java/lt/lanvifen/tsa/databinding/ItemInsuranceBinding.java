/*
 * Binds the item_insurance layout, a ConstraintLayout root, to fifteen child views. These include
 * a Barrier, a plain View divider and a TsaButton, text for the title, description, price and
 * per-month price, and icons and holders for the help-on-the-way and price-info rows, plus a menu
 * icon. inflate produces the view tree and delegates to bind. bind resolves every id in order and
 * only then calls the private constructor, throwing on the first id that is absent. Callers read
 * the public final fields directly and reach the root through getRoot.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.TsaButton;

public final class ItemInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that draws nothing, yet bind requires it like any other
   * child, so removing it from the layout makes binding throw.
   */
  @NonNull
  public final Barrier barrierText;

  /**
   * Declared as a plain View, so a view of any class under R.id.divider satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TsaButton insuranceButton;

  @NonNull
  public final TextView insuranceDescription;

  @NonNull
  public final TextView insuranceHelpOnTheWay;

  @NonNull
  public final ImageView insuranceHelpOnTheWayCheck;

  @NonNull
  public final LinearLayout insuranceHelpOnTheWayHolder;

  @NonNull
  public final ImageView insuranceHelpOnTheWayIcon;

  @NonNull
  public final TextView insurancePrice;

  @NonNull
  public final LinearLayout insurancePriceInfoHolder;

  @NonNull
  public final ImageView insurancePriceInfoIcon;

  @NonNull
  public final TextView insurancePricePerMonth;

  @NonNull
  public final TextView insuranceTitle;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * Arguments arrive in the same order bind passes them; reordering either side would silently
   * swap fields of the same type, such as the four ImageViews or the three LinearLayouts.
   */
  private ItemInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierText, @NonNull View divider, @NonNull TsaButton insuranceButton,
      @NonNull TextView insuranceDescription, @NonNull TextView insuranceHelpOnTheWay,
      @NonNull ImageView insuranceHelpOnTheWayCheck,
      @NonNull LinearLayout insuranceHelpOnTheWayHolder,
      @NonNull ImageView insuranceHelpOnTheWayIcon, @NonNull TextView insurancePrice,
      @NonNull LinearLayout insurancePriceInfoHolder, @NonNull ImageView insurancePriceInfoIcon,
      @NonNull TextView insurancePricePerMonth, @NonNull TextView insuranceTitle,
      @NonNull ImageView menuIcon, @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.barrierText = barrierText;
    this.divider = divider;
    this.insuranceButton = insuranceButton;
    this.insuranceDescription = insuranceDescription;
    this.insuranceHelpOnTheWay = insuranceHelpOnTheWay;
    this.insuranceHelpOnTheWayCheck = insuranceHelpOnTheWayCheck;
    this.insuranceHelpOnTheWayHolder = insuranceHelpOnTheWayHolder;
    this.insuranceHelpOnTheWayIcon = insuranceHelpOnTheWayIcon;
    this.insurancePrice = insurancePrice;
    this.insurancePriceInfoHolder = insurancePriceInfoHolder;
    this.insurancePriceInfoIcon = insurancePriceInfoIcon;
    this.insurancePricePerMonth = insurancePricePerMonth;
    this.insuranceTitle = insuranceTitle;
    this.menuIcon = menuIcon;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller receives a detached ConstraintLayout and
   * adds it to a hierarchy itself.
   */
  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater call; the manual addView below runs only when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // barrier_text is checked first and text_container last, so a layout missing only
    // text_container fails after fourteen successful lookups and reports text_container.
    missingId: {
      id = R.id.barrier_text;
      Barrier barrierText = ViewBindings.findChildViewById(rootView, id);
      if (barrierText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.insurance_button;
      TsaButton insuranceButton = ViewBindings.findChildViewById(rootView, id);
      if (insuranceButton == null) {
        break missingId;
      }

      id = R.id.insurance_description;
      TextView insuranceDescription = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDescription == null) {
        break missingId;
      }

      id = R.id.insurance_help_on_the_way;
      TextView insuranceHelpOnTheWay = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHelpOnTheWay == null) {
        break missingId;
      }

      id = R.id.insurance_help_on_the_way_check;
      ImageView insuranceHelpOnTheWayCheck = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHelpOnTheWayCheck == null) {
        break missingId;
      }

      id = R.id.insurance_help_on_the_way_holder;
      LinearLayout insuranceHelpOnTheWayHolder = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHelpOnTheWayHolder == null) {
        break missingId;
      }

      id = R.id.insurance_help_on_the_way_icon;
      ImageView insuranceHelpOnTheWayIcon = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHelpOnTheWayIcon == null) {
        break missingId;
      }

      id = R.id.insurance_price;
      TextView insurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (insurancePrice == null) {
        break missingId;
      }

      id = R.id.insurance_price_info_holder;
      LinearLayout insurancePriceInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (insurancePriceInfoHolder == null) {
        break missingId;
      }

      id = R.id.insurance_price_info_icon;
      ImageView insurancePriceInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (insurancePriceInfoIcon == null) {
        break missingId;
      }

      id = R.id.insurance_price_per_month;
      TextView insurancePricePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (insurancePricePerMonth == null) {
        break missingId;
      }

      id = R.id.insurance_title;
      TextView insuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The root must be the layout's ConstraintLayout; the cast runs only after all fifteen
      // children have been found.
      return new ItemInsuranceBinding((ConstraintLayout) rootView, barrierText, divider,
          insuranceButton, insuranceDescription, insuranceHelpOnTheWay, insuranceHelpOnTheWayCheck,
          insuranceHelpOnTheWayHolder, insuranceHelpOnTheWayIcon, insurancePrice,
          insurancePriceInfoHolder, insurancePriceInfoIcon, insurancePricePerMonth, insuranceTitle,
          menuIcon, textContainer);
    }
    // id still holds the lookup that failed, and its resource name, such as one ending in
    // id/menu_icon, is appended to the fixed prefix of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
