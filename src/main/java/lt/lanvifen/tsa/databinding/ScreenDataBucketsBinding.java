/*
 * Gives typed access to five child views of the data-buckets screen layout: a header, a phone
 * selection spinner, a RecyclerView and a no-data container with its image. inflate builds
 * R.layout.screen_data_buckets without attaching it, adds it to a parent if asked, then calls
 * bind. bind resolves each child by id into a final field, or throws an exception naming the first
 * absent id.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionSpinner;

public final class ScreenDataBucketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final AppCompatImageView noDataImage;

  @NonNull
  public final ConstraintLayout noDataView;

  @NonNull
  public final PhoneSelectionSpinner phoneSelectionView;

  @NonNull
  public final RecyclerView recyclerView;

  private ScreenDataBucketsBinding(@NonNull ConstraintLayout rootView, @NonNull MainHeader header,
      @NonNull AppCompatImageView noDataImage, @NonNull ConstraintLayout noDataView,
      @NonNull PhoneSelectionSpinner phoneSelectionView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.noDataImage = noDataImage;
    this.noDataView = noDataView;
    this.phoneSelectionView = phoneSelectionView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDataBucketsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDataBucketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachToRoot false keeps the returned view as the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.screen_data_buckets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDataBucketsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // Lookups go header, no_data_image, no_data_view, phone_selection_view, recycler_view. The
    // first one that returns null ends the block, and its id is the one reported.
    missingId: {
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

      id = R.id.no_data_view;
      ConstraintLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.phone_selection_view;
      PhoneSelectionSpinner phoneSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (phoneSelectionView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all five lookups have succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ScreenDataBucketsBinding((ConstraintLayout) rootView, header, noDataImage,
          noDataView, phoneSelectionView, recyclerView);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
