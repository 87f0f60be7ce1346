/*
 * Binds the item_go3_offer_page layout, rooted in a LinearLayoutCompat, to nine typed children.
 * They are the content button, title and description, a PriceView, a PromotionLabelView, a
 * SimpleDraweeView image, a separate title text and two ConstraintLayout containers. An instance
 * comes from inflate, which builds the tree and hands its root to bind, or from bind called
 * directly on an existing root. bind checks each id in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not resolve. It never creates a partly
 * filled instance.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.TsaButton;
import lt.lanvifen.tsa.features.go3.PriceView;
import lt.lanvifen.tsa.features.go3.PromotionLabelView;

public final class ItemGo3OfferPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TsaButton contentButton;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView contentDescription;

  /**
   * The lookup in bind is assigned to a PriceView, so a view of another class under content_price
   * fails that implicit cast with a ClassCastException instead of yielding null.
   */
  @NonNull
  public final PriceView contentPrice;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final PromotionLabelView promoLabelView;

  /**
   * Kept apart from contentTitle: this field comes from R.id.title, while contentTitle comes from
   * R.id.content_title.
   */
  @NonNull
  public final TextView title;

  private ItemGo3OfferPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TsaButton contentButton, @NonNull ConstraintLayout contentContainer,
      @NonNull TextView contentDescription, @NonNull PriceView contentPrice,
      @NonNull TextView contentTitle, @NonNull SimpleDraweeView image,
      @NonNull ConstraintLayout imageContainer, @NonNull PromotionLabelView promoLabelView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentButton = contentButton;
    this.contentContainer = contentContainer;
    this.contentDescription = contentDescription;
    this.contentPrice = contentPrice;
    this.contentTitle = contentTitle;
    this.image = image;
    this.imageContainer = imageContainer;
    this.promoLabelView = promoLabelView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGo3OfferPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGo3OfferPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, so the
    // returned binding always wraps the layout root, never the parent.
    View root = inflater.inflate(R.layout.item_go3_offer_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGo3OfferPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If content_price and title are both absent, the block breaks at content_price, so title is
    // never looked up and only content_price is reported.
    missingId: {
      id = R.id.content_button;
      TsaButton contentButton = ViewBindings.findChildViewById(rootView, id);
      if (contentButton == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_description;
      TextView contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = R.id.content_price;
      PriceView contentPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentPrice == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.promo_label_view;
      PromotionLabelView promoLabelView = ViewBindings.findChildViewById(rootView, id);
      if (promoLabelView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root passed to bind must be the layout's LinearLayoutCompat; any other root type fails
      // this cast after all nine lookups have succeeded.
      return new ItemGo3OfferPageBinding((LinearLayoutCompat) rootView, contentButton,
          contentContainer, contentDescription, contentPrice, contentTitle, image, imageContainer,
          promoLabelView, title);
    }
    // getResourceName turns the int left in id into a readable name, and the NullPointerException
    // carries it after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
