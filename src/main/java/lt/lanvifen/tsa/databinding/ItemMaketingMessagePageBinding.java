/*
 * Gives typed access to the close button and the image of the item_maketing_message_page layout.
 * inflate builds the tree without attaching, adds it to the parent when asked and calls bind. bind
 * requires both children and a ConstraintLayout root before constructing the instance, and
 * otherwise throws with the missing view's resource name.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import lt.lanvifen.tsa.R;

public final class ItemMaketingMessagePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mmCloseBtn;

  /**
   * Fresco's drawee view; the id must sit on a SimpleDraweeView or subclass, or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView mmImageView;

  private ItemMaketingMessagePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mmCloseBtn, @NonNull SimpleDraweeView mmImageView) {
    this.rootView = rootView;
    this.mmCloseBtn = mmCloseBtn;
    this.mmImageView = mmImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaketingMessagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaketingMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the returned view is the page root. A true
    // attachToParent with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.item_maketing_message_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaketingMessagePageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The close button is checked first, so if both views are missing the message names
    // mm_close_btn.
    missingId: {
      id = R.id.mm_close_btn;
      ImageView mmCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mmCloseBtn == null) {
        break missingId;
      }

      id = R.id.mm_image_view;
      SimpleDraweeView mmImageView = ViewBindings.findChildViewById(rootView, id);
      if (mmImageView == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed and throws ClassCastException for a
      // non-ConstraintLayout root.
      return new ItemMaketingMessagePageBinding((ConstraintLayout) rootView, mmCloseBtn,
          mmImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
