/*
 * Binds the offers screen layout. It holds a header, a Compose host, a RecyclerView, a pager
 * container, a no-data view with its image and text, and a shimmer container with two skeleton
 * items. bind resolves the plain views by id. For each skeleton item, it first finds the included
 * view and then binds it with ItemMaketingMessagePageBinding, so the item's inner views are
 * reached through nested bindings. The binding is created only when every lookup succeeds;
 * otherwise an exception names the first missing id.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;

public final class ScreenOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeGlobalMessageHolder;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final AppCompatImageView noDataImage;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final LinearLayout pagerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the Shimmer library's frame layout so callers can control the shimmer effect on the
   * skeleton through this field.
   */
  @NonNull
  public final ShimmerFrameLayout skeletonContainer;

  /**
   * Holds a nested binding rather than a View: the included layout's root is found by id and then
   * bound, so its children are reached as fields of skeletonItem1.
   */
  @NonNull
  public final ItemMaketingMessagePageBinding skeletonItem1;

  @NonNull
  public final ItemMaketingMessagePageBinding skeletonItem2;

  private ScreenOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeGlobalMessageHolder, @NonNull MainHeader header,
      @NonNull AppCompatImageView noDataImage, @NonNull TextView noDataText,
      @NonNull LinearLayout noDataView, @NonNull LinearLayout pagerContainer,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout skeletonContainer,
      @NonNull ItemMaketingMessagePageBinding skeletonItem1,
      @NonNull ItemMaketingMessagePageBinding skeletonItem2) {
    this.rootView = rootView;
    this.composeGlobalMessageHolder = composeGlobalMessageHolder;
    this.header = header;
    this.noDataImage = noDataImage;
    this.noDataText = noDataText;
    this.noDataView = noDataView;
    this.pagerContainer = pagerContainer;
    this.recyclerView = recyclerView;
    this.skeletonContainer = skeletonContainer;
    this.skeletonItem1 = skeletonItem1;
    this.skeletonItem2 = skeletonItem2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_global_message_holder;
      ComposeView composeGlobalMessageHolder = ViewBindings.findChildViewById(rootView, id);
      if (composeGlobalMessageHolder == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      AppCompatImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.pager_container;
      LinearLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.skeleton_container;
      ShimmerFrameLayout skeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContainer == null) {
        break missingId;
      }

      // The included item is first looked up as a plain View, because its concrete type is decided
      // by the included layout and not by this one.
      id = R.id.skeleton_item_1;
      View skeletonItem1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem1 == null) {
        break missingId;
      }
      // The nested bind receives the included view, not rootView, so each skeleton item gets its
      // own binding instance over its own subtree even though both use the same class.
      ItemMaketingMessagePageBinding binding_skeletonItem1 = ItemMaketingMessagePageBinding.bind(skeletonItem1);

      id = R.id.skeleton_item_2;
      View skeletonItem2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem2 == null) {
        break missingId;
      }
      // Same steps as the first item; the id must be reassigned before this lookup so that a
      // missing skeleton_item_2 is reported under its own name.
      ItemMaketingMessagePageBinding binding_skeletonItem2 = ItemMaketingMessagePageBinding.bind(skeletonItem2);

      // The last two arguments are the nested bindings built above, not the raw views returned by
      // the lookups.
      return new ScreenOffersBinding((ConstraintLayout) rootView, composeGlobalMessageHolder,
          header, noDataImage, noDataText, noDataView, pagerContainer, recyclerView,
          skeletonContainer, binding_skeletonItem1, binding_skeletonItem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
