/*
 * Binds the "more" screen layout: a header, a phone selection spinner, a Compose host and two
 * RecyclerViews under a ConstraintLayout root. bind looks up these five children in their declared
 * order and creates the binding only once all of them are found. The inflate overloads feed bind a
 * freshly inflated root, while calling bind alone suits a view inflated elsewhere.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionSpinner;

public final class ScreenMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Compose host embedded in the view layout; the binding only holds the reference, and any
   * content is set on it by the caller.
   */
  @NonNull
  public final ComposeView composeGlobalMessageHolder;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final PhoneSelectionSpinner phoneSelectionView;

  @NonNull
  public final RecyclerView recyclerLogout;

  @NonNull
  public final RecyclerView recyclerMenu;

  private ScreenMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeGlobalMessageHolder, @NonNull MainHeader header,
      @NonNull PhoneSelectionSpinner phoneSelectionView, @NonNull RecyclerView recyclerLogout,
      @NonNull RecyclerView recyclerMenu) {
    this.rootView = rootView;
    this.composeGlobalMessageHolder = composeGlobalMessageHolder;
    this.header = header;
    this.phoneSelectionView = phoneSelectionView;
    this.recyclerLogout = recyclerLogout;
    this.recyclerMenu = recyclerMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes that need a container are not applied, and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ScreenMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: compose_global_message_holder, header, phone_selection_view,
    // recycler_logout, recycler_menu. When several views are absent, only the first in that order
    // is reported. For example, a layout lacking both header and recycler_menu yields a message
    // naming header.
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

      id = R.id.phone_selection_view;
      PhoneSelectionSpinner phoneSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (phoneSelectionView == null) {
        break missingId;
      }

      id = R.id.recycler_logout;
      RecyclerView recyclerLogout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLogout == null) {
        break missingId;
      }

      id = R.id.recycler_menu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all five lookups, so a root of another type fails
      // with ClassCastException rather than the missing-view exception.
      return new ScreenMoreBinding((ConstraintLayout) rootView, composeGlobalMessageHolder, header,
          phoneSelectionView, recyclerLogout, recyclerMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
