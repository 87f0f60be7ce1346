/*
 * Holds the header, recycler view and result view of the fragment_customer_selection layout, whose
 * root is a ConstraintLayout. inflate builds the layout and hands its root to bind. bind finds all
 * three views by id and throws a NullPointerException naming the first one that is missing.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.common.views.ResultView;

public final class FragmentCustomerSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainHeader header;

  /**
   * bind sets no adapter or layout manager on this list; it only finds it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ResultView resultView;

  private FragmentCustomerSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainHeader header, @NonNull RecyclerView recyclerView,
      @NonNull ResultView resultView) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.resultView = resultView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back for bind. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_customer_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order header, recycler_view, result_view decides which id is named when several are
      // absent. With only header present, the message names recycler_view.
      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.result_view;
      ResultView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentCustomerSelectionBinding((ConstraintLayout) rootView, header, recyclerView,
          resultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
