/*
 * Binds the item_account_no layout under a LinearLayout root: two text views for an alias and a
 * number, an inner ConstraintLayout container and the custom radio button. inflate creates the
 * layout and passes its root to bind. bind looks up each child in turn and either builds the
 * binding or throws with the name of the first missing id. The account_alias, account_no and
 * radio_button ids also appear in other item layouts, but each lookup stays under the given root,
 * so bindings of different items do not mix.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.Tele2SlabRadioButton;

public final class ItemAccountNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountAlias;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final ConstraintLayout itemAccountNoContainer;

  @NonNull
  public final Tele2SlabRadioButton radioButton;

  /**
   * Reached only from bind, so all four children are non-null here.
   */
  private ItemAccountNoBinding(@NonNull LinearLayout rootView, @NonNull TextView accountAlias,
      @NonNull TextView accountNo, @NonNull ConstraintLayout itemAccountNoContainer,
      @NonNull Tele2SlabRadioButton radioButton) {
    this.rootView = rootView;
    this.accountAlias = accountAlias;
    this.accountNo = accountNo;
    this.itemAccountNoContainer = itemAccountNoContainer;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_account_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountNoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If, say, item_account_no_container and radio_button are both missing, id becomes the
    // container's id and radio_button is never checked.
    missingId: {
      TextView accountAlias = ViewBindings.findChildViewById(rootView, R.id.account_alias);
      if (accountAlias == null) {
        id = R.id.account_alias;
        break missingId;
      }
      TextView accountNo = ViewBindings.findChildViewById(rootView, R.id.account_no);
      if (accountNo == null) {
        id = R.id.account_no;
        break missingId;
      }
      ConstraintLayout itemAccountNoContainer = ViewBindings.findChildViewById(rootView, R.id.item_account_no_container);
      if (itemAccountNoContainer == null) {
        id = R.id.item_account_no_container;
        break missingId;
      }
      Tele2SlabRadioButton radioButton = ViewBindings.findChildViewById(rootView, R.id.radio_button);
      if (radioButton == null) {
        id = R.id.radio_button;
        break missingId;
      }
      // A root that is not a LinearLayout fails this cast.
      return new ItemAccountNoBinding((LinearLayout) rootView, accountAlias, accountNo,
          itemAccountNoContainer, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
