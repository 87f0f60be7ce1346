/*
 * Wraps the screen_smartmaster layout in a typed holder for its root ConstraintLayout and ten
 * descendant views. These include a TsaButton, an image search button, a ComposeView, a
 * TsaEditText, a RecyclerView inside a NestedScrollView setup, a MainHeader and several
 * containers. inflate creates the tree, adds it to a parent only when asked, and delegates to
 * bind. bind resolves each view by id in a fixed order and throws at the first absent one, naming
 * its resource. All fields are final and non-null on any constructed instance.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.common.views.TsaButton;
import lt.lanvifen.tsa.common.views.TsaEditText;

public final class ScreenSmartmasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TsaButton buttonScan;

  @NonNull
  public final AppCompatImageButton buttonSearch;

  @NonNull
  public final ComposeView composeGlobalMessageHolder;

  @NonNull
  public final LinearLayout containerRepairs;

  @NonNull
  public final RelativeLayout content;

  /**
   * Here this wrapper is a LinearLayout, while in the repair search layout the same field name has
   * type RelativeLayout. The declared class must match what this layout puts under the id.
   */
  @NonNull
  public final LinearLayout eServiceSearchWrapper;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final TsaEditText inputNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  private ScreenSmartmasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TsaButton buttonScan, @NonNull AppCompatImageButton buttonSearch,
      @NonNull ComposeView composeGlobalMessageHolder, @NonNull LinearLayout containerRepairs,
      @NonNull RelativeLayout content, @NonNull LinearLayout eServiceSearchWrapper,
      @NonNull MainHeader header, @NonNull TsaEditText inputNumber,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.buttonScan = buttonScan;
    this.buttonSearch = buttonSearch;
    this.composeGlobalMessageHolder = composeGlobalMessageHolder;
    this.containerRepairs = containerRepairs;
    this.content = content;
    this.eServiceSearchWrapper = eServiceSearchWrapper;
    this.header = header;
    this.inputNumber = inputNumber;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSmartmasterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSmartmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the returned view is the layout's own ConstraintLayout
    // root. Asking the inflater to attach would return the parent instead.
    View root = inflater.inflate(R.layout.screen_smartmaster, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSmartmasterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run from button_scan through scroll_view, and the first null breaks out with id
    // still set to that lookup's id. For example, if compose_global_message_holder is missing, the
    // error names it and the seven later lookups do not run.
    missingId: {
      id = R.id.button_scan;
      TsaButton buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.button_search;
      AppCompatImageButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.compose_global_message_holder;
      // The found view is cast to ComposeView on assignment, so a view of another class under this
      // id throws ClassCastException instead of reaching the missing-view error.
      ComposeView composeGlobalMessageHolder = ViewBindings.findChildViewById(rootView, id);
      if (composeGlobalMessageHolder == null) {
        break missingId;
      }

      id = R.id.container_repairs;
      LinearLayout containerRepairs = ViewBindings.findChildViewById(rootView, id);
      if (containerRepairs == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.e_service_search_wrapper;
      LinearLayout eServiceSearchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (eServiceSearchWrapper == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.input_number;
      TsaEditText inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The arguments follow the
      // field order of the constructor.
      return new ScreenSmartmasterBinding((ConstraintLayout) rootView, buttonScan, buttonSearch,
          composeGlobalMessageHolder, containerRepairs, content, eServiceSearchWrapper, header,
          inputNumber, recyclerView, scrollView);
    }
    // The resource name comes back as package:type/entry, so the message ends with an entry such
    // as id/button_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
