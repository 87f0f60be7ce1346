/*
 * Binds the screen_phone_contacts layout to typed, non-null view fields. inflate builds the tree
 * from R.layout.screen_phone_contacts and passes the root to bind. bind finds six required
 * children, casts the root to LinearLayout, and builds the binding, or throws a
 * NullPointerException naming the first missing id.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.ClearableTextView;
import lt.lanvifen.tsa.common.views.MainHeader;

public final class ScreenPhoneContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerReccuringTopups;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MainHeader header;

  /**
   * noDataView and recyclerView are both required and both bound together. bind changes no
   * visibility, so which of them shows is left to the caller.
   */
  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClearableTextView searchBox;

  private ScreenPhoneContactsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerReccuringTopups, @NonNull LinearLayout content,
      @NonNull MainHeader header, @NonNull LinearLayout noDataView,
      @NonNull RecyclerView recyclerView, @NonNull ClearableTextView searchBox) {
    this.rootView = rootView;
    this.containerReccuringTopups = containerReccuringTopups;
    this.content = content;
    this.header = header;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPhoneContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPhoneContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root itself. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.screen_phone_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPhoneContactsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Lookups start with container_reccuring_topups, spelled as the id is declared. If it and
    // search_box are both missing, only container_reccuring_topups is reported.
    missingId: {
      id = R.id.container_reccuring_topups;
      LinearLayout containerReccuringTopups = ViewBindings.findChildViewById(rootView, id);
      if (containerReccuringTopups == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_box;
      ClearableTextView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed.
      return new ScreenPhoneContactsBinding((LinearLayout) rootView, containerReccuringTopups,
          content, header, noDataView, recyclerView, searchBox);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
