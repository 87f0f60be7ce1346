/*
 * Binds the item_account_header layout, whose root is a ConstraintLayout, exposing two text views,
 * a divider view and an expand image. Instances are built only through bind, which the inflate
 * overloads call after building the layout. bind returns when all four children exist and
 * otherwise throws naming the first absent id.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

public final class ItemAccountHeaderBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, matching the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountAlias;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView expand;

  private ItemAccountHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountAlias, @NonNull TextView accountNo, @NonNull View divider,
      @NonNull ImageView expand) {
    this.rootView = rootView;
    this.accountAlias = accountAlias;
    this.accountNo = accountNo;
    this.divider = divider;
    this.expand = expand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView below when
    // asked, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run account_alias, account_no, divider, expand; the first one missing sets id and
    // leaves the block, so later ids are not looked up.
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
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      ImageView expand = ViewBindings.findChildViewById(rootView, R.id.expand);
      if (expand == null) {
        id = R.id.expand;
        break missingId;
      }
      return new ItemAccountHeaderBinding((ConstraintLayout) rootView, accountAlias, accountNo,
          divider, expand);
    }
    // getResourceName turns the int id back into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
