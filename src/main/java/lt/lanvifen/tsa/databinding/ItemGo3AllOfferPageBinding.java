/*
 * Binds the item_go3_all_offer_page layout, whose root is a LinearLayoutCompat, to six typed
 * fields: a TsaButton, a title and description, a SimpleDraweeView image and the two
 * ConstraintLayout containers around them. inflate builds the layout without letting the inflater
 * attach it and passes the root to bind. bind looks up each child in turn and constructs the
 * binding only when all six exist. Ids such as image and content_button are looked up only under
 * the given root, so the views found belong to this layout's tree.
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

public final class ItemGo3AllOfferPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TsaButton contentButton;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView contentDescription;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ConstraintLayout imageContainer;

  private ItemGo3AllOfferPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TsaButton contentButton, @NonNull ConstraintLayout contentContainer,
      @NonNull TextView contentDescription, @NonNull TextView contentTitle,
      @NonNull SimpleDraweeView image, @NonNull ConstraintLayout imageContainer) {
    this.rootView = rootView;
    this.contentButton = contentButton;
    this.contentContainer = contentContainer;
    this.contentDescription = contentDescription;
    this.contentTitle = contentTitle;
    this.image = image;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGo3AllOfferPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGo3AllOfferPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root pointing at the
    // LinearLayoutCompat; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_go3_all_offer_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGo3AllOfferPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the view that was not found; the return at
    // the end of the block is the only path that yields a binding.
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

      // bind must receive the layout's LinearLayoutCompat root; any other view type fails this
      // cast even when all six children were found.
      return new ItemGo3AllOfferPageBinding((LinearLayoutCompat) rootView, contentButton,
          contentContainer, contentDescription, contentTitle, image, imageContainer);
    }
    // The message uses the resource name, so a missing SimpleDraweeView is reported by a name
    // ending in id/image rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
