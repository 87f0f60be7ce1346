/*
 * Binds the item_marketing_message_banner layout, exposing a banner container, an offer image and
 * a title. It also exposes the root a second time through the public root field. Each inflate
 * overload creates the layout and calls bind, which looks up the three children by id and then
 * reuses the root view for root. As a result, getRoot() and root return the same object.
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

public final class ItemMarketingMessageBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mmBanner;

  @NonNull
  public final ImageView mmOfferImage;

  @NonNull
  public final TextView mmTitle;

  /**
   * The same object as rootView. It is obtained by casting rather than by id lookup, so it can
   * never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemMarketingMessageBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mmBanner, @NonNull ImageView mmOfferImage,
      @NonNull TextView mmTitle, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.mmBanner = mmBanner;
    this.mmOfferImage = mmOfferImage;
    this.mmTitle = mmTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketingMessageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketingMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the banner's own root. addView below attaches it only
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_marketing_message_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingMessageBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run mm_banner, mm_offer_image, mm_title; id holds the first one not found when the
    // block is left.
    missingId: {
      id = R.id.mm_banner;
      ConstraintLayout mmBanner = ViewBindings.findChildViewById(rootView, id);
      if (mmBanner == null) {
        break missingId;
      }

      id = R.id.mm_offer_image;
      ImageView mmOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (mmOfferImage == null) {
        break missingId;
      }

      id = R.id.mm_title;
      TextView mmTitle = ViewBindings.findChildViewById(rootView, id);
      if (mmTitle == null) {
        break missingId;
      }

      // No findChildViewById is used here because the root itself fills this role. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemMarketingMessageBannerBinding((ConstraintLayout) rootView, mmBanner,
          mmOfferImage, mmTitle, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
