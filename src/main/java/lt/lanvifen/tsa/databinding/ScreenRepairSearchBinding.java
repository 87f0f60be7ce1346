/*
 * Wraps the screen_repair_search layout in a typed holder for its root LinearLayout and ten
 * descendant views. These include a search button, a TsaEditText input, a plain EditText, a
 * RecyclerView, a NestedScrollView, a MainHeader, and several LinearLayout and RelativeLayout
 * containers. inflate creates the tree, attaches it only on request, and hands it to bind. bind
 * resolves every view by id in a fixed order and throws at the first absent one, so a holder
 * exists only when all ten were found. The holder's fields never change after construction.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.common.views.TsaEditText;

public final class ScreenRepairSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonSearch;

  @NonNull
  public final LinearLayout containerRepairs;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout eServiceSearchWrapper;

  /**
   * This field is typed EditText, while inputNumber is typed TsaEditText. Each field's class must
   * match the view class declared under its id in the layout.
   */
  @NonNull
  public final EditText fakeEditText;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final TsaEditText inputNumber;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  private ScreenRepairSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton buttonSearch, @NonNull LinearLayout containerRepairs,
      @NonNull RelativeLayout content, @NonNull RelativeLayout eServiceSearchWrapper,
      @NonNull EditText fakeEditText, @NonNull MainHeader header, @NonNull TsaEditText inputNumber,
      @NonNull LinearLayout noDataView, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.containerRepairs = containerRepairs;
    this.content = content;
    this.eServiceSearchWrapper = eServiceSearchWrapper;
    this.fakeEditText = fakeEditText;
    this.header = header;
    this.inputNumber = inputNumber;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRepairSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root has no container to build layout params from, and the tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRepairSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root. Attaching here would make the inflater
    // return the parent instead of the root that bind expects.
    View root = inflater.inflate(R.layout.screen_repair_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRepairSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ten lookups run in the order of the assignments below, and the first null breaks out
    // with id still holding that lookup's id. For example, if both no_data_view and scroll_view
    // are missing, the loop stops at no_data_view and reports only that one.
    missingId: {
      id = R.id.button_search;
      AppCompatImageButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.container_repairs;
      LinearLayout containerRepairs = ViewBindings.findChildViewById(rootView, id);
      if (containerRepairs == null) {
        break missingId;
      }

      id = R.id.content;
      // The result is cast to RelativeLayout on assignment, so if the layout declares content with
      // another class, the failure is a ClassCastException, not a missing-view error.
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.e_service_search_wrapper;
      RelativeLayout eServiceSearchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (eServiceSearchWrapper == null) {
        break missingId;
      }

      id = R.id.fake_edit_text;
      EditText fakeEditText = ViewBindings.findChildViewById(rootView, id);
      if (fakeEditText == null) {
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, not the layout order. The root must be a
      // LinearLayout or this cast fails.
      return new ScreenRepairSearchBinding((LinearLayout) rootView, buttonSearch, containerRepairs,
          content, eServiceSearchWrapper, fakeEditText, header, inputNumber, noDataView,
          recyclerView, scrollView);
    }
    // getResourceName gives package:type/entry, so the message ends with an entry such as
    // id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
