/*
 * Binds the item_bank layout, a LinearLayout holding a bank logo image and a loader bar view. bind
 * is the single path that builds an instance. The inflate overloads only create the view tree and
 * delegate to it, and bind throws if either child is absent.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.LoaderBarsView;

public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankLogo;

  /**
   * If the view found under loading_animation is of another class, the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final LoaderBarsView loadingAnimation;

  private ItemBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankLogo,
      @NonNull LoaderBarsView loadingAnimation) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; addView attaches the view below when
    // requested.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // bank_logo is checked first, so a layout lacking both children reports bank_logo.
    missingId: {
      ImageView bankLogo = ViewBindings.findChildViewById(rootView, R.id.bank_logo);
      if (bankLogo == null) {
        id = R.id.bank_logo;
        break missingId;
      }
      LoaderBarsView loadingAnimation = ViewBindings.findChildViewById(rootView, R.id.loading_animation);
      if (loadingAnimation == null) {
        id = R.id.loading_animation;
        break missingId;
      }
      return new ItemBankBinding((LinearLayout) rootView, bankLogo, loadingAnimation);
    }
    // Reached only after a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
