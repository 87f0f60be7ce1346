/*
 * Holds typed references to the views of the item_account layout, so callers need no repeated id
 * lookups. Instances come only from bind, either directly on an existing view or through inflate,
 * which builds the layout and then calls bind. bind checks each required child in a fixed order.
 * It either returns a binding whose fields all point to views under the same root, or throws
 * naming the first id it could not find. The fields are final and set once, so a binding stays
 * tied to the view tree it was made from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.Tele2SlabRadioButton;

public final class ItemAccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View accountDivider;

  @NonNull
  public final ImageView icMsisdnTypeIcon;

  @NonNull
  public final ImageView icMsisdnTypeIcon2;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final Tele2SlabRadioButton radioButton;

  /**
   * Private so that bind is the only way to build one, which means every argument here was already
   * checked non-null.
   */
  private ItemAccountBinding(@NonNull LinearLayout rootView, @NonNull View accountDivider,
      @NonNull ImageView icMsisdnTypeIcon, @NonNull ImageView icMsisdnTypeIcon2,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView name, @NonNull TextView number,
      @NonNull Tele2SlabRadioButton radioButton) {
    this.rootView = rootView;
    this.accountDivider = accountDivider;
    this.icMsisdnTypeIcon = icMsisdnTypeIcon;
    this.icMsisdnTypeIcon2 = icMsisdnTypeIcon2;
    this.itemContainer = itemContainer;
    this.name = name;
    this.number = number;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build layout parameters for the root, while
   * attachToRoot stays false so the view is attached by addView below instead; attachToParent true
   * therefore needs a non-null parent.
   */
  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first miss; for example, if both name and
    // number are absent, id ends up as R.id.name and number is never looked up.
    missingId: {
      View accountDivider = ViewBindings.findChildViewById(rootView, R.id.account_divider);
      if (accountDivider == null) {
        id = R.id.account_divider;
        break missingId;
      }
      ImageView icMsisdnTypeIcon = ViewBindings.findChildViewById(rootView, R.id.ic_msisdn_type_icon);
      if (icMsisdnTypeIcon == null) {
        id = R.id.ic_msisdn_type_icon;
        break missingId;
      }
      ImageView icMsisdnTypeIcon2 = ViewBindings.findChildViewById(rootView, R.id.ic_msisdn_type_icon_2);
      if (icMsisdnTypeIcon2 == null) {
        id = R.id.ic_msisdn_type_icon_2;
        break missingId;
      }
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, R.id.item_container);
      if (itemContainer == null) {
        id = R.id.item_container;
        break missingId;
      }
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      TextView number = ViewBindings.findChildViewById(rootView, R.id.number);
      if (number == null) {
        id = R.id.number;
        break missingId;
      }
      Tele2SlabRadioButton radioButton = ViewBindings.findChildViewById(rootView, R.id.radio_button);
      if (radioButton == null) {
        id = R.id.radio_button;
        break missingId;
      }
      // The cast requires rootView to be a LinearLayout; any other root type fails here with a
      // ClassCastException after all children were found.
      return new ItemAccountBinding((LinearLayout) rootView, accountDivider, icMsisdnTypeIcon,
          icMsisdnTypeIcon2, itemContainer, name, number, radioButton);
    }
    // Turns the numeric id into its resource name for the message; this line is reached only via a
    // break, so id is always assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
