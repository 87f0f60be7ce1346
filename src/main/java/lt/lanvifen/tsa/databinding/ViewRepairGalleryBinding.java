/*
 * Gives typed access to the view_repair_gallery layout: a LinearLayout root holding a title, a
 * horizontal scroll view and an inner LinearLayout. inflate builds the tree and calls bind, which
 * finds the three children by ID in a fixed order and stops at the first one missing. The returned
 * holder keeps the references, so callers reach the children through its fields rather than
 * repeated lookups.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

public final class ViewRepairGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerPhotos;

  @NonNull
  public final TextView photosTitle;

  @NonNull
  public final HorizontalScrollView scrollViewPhotos;

  private ViewRepairGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerPhotos, @NonNull TextView photosTitle,
      @NonNull HorizontalScrollView scrollViewPhotos) {
    this.rootView = rootView;
    this.containerPhotos = containerPhotos;
    this.photosTitle = photosTitle;
    this.scrollViewPhotos = scrollViewPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepairGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRepairGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_repair_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRepairGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, title, scroll view; the first null breaks out with id
    // left at that child's ID, so if the container and title exist but the scroll view does not,
    // the message names scroll_view_photos.
    missingId: {
      id = R.id.container_photos;
      LinearLayout containerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (containerPhotos == null) {
        break missingId;
      }

      id = R.id.photos_title;
      TextView photosTitle = ViewBindings.findChildViewById(rootView, id);
      if (photosTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view_photos;
      HorizontalScrollView scrollViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPhotos == null) {
        break missingId;
      }

      // All three children were found; the root must itself be a LinearLayout or this cast throws
      // ClassCastException.
      return new ViewRepairGalleryBinding((LinearLayout) rootView, containerPhotos, photosTitle,
          scrollViewPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
