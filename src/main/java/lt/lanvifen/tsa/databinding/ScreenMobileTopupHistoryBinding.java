/*
 * Wraps the inflated top-up history layout and exposes its twelve child views as final fields, so
 * callers need no repeated view lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind can also be called on a view inflated elsewhere. It resolves every required
 * view by id in a fixed order and only then runs the private constructor. A binding is either
 * complete or not created: the first id that cannot be found ends the lookup with an exception
 * naming it.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.ClearableTextView;

public final class ScreenMobileTopupHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reachable only through getRoot, which returns
   * it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeTopUpsText;

  @NonNull
  public final TextView completedTopupsText;

  @NonNull
  public final LinearLayout containerHistory;

  @NonNull
  public final LinearLayout containerRecurring;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final RecyclerView recyclerViewRecurring;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ClearableTextView searchBox;

  @NonNull
  public final SpringView springView;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null; the
   * constructor itself only stores references.
   */
  private ScreenMobileTopupHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeTopUpsText, @NonNull TextView completedTopupsText,
      @NonNull LinearLayout containerHistory, @NonNull LinearLayout containerRecurring,
      @NonNull LinearLayout content, @NonNull LinearLayout historyContainer,
      @NonNull LinearLayout noDataView, @NonNull RecyclerView recyclerViewHistory,
      @NonNull RecyclerView recyclerViewRecurring, @NonNull NestedScrollView scrollView,
      @NonNull ClearableTextView searchBox, @NonNull SpringView springView) {
    this.rootView = rootView;
    this.activeTopUpsText = activeTopUpsText;
    this.completedTopupsText = completedTopupsText;
    this.containerHistory = containerHistory;
    this.containerRecurring = containerRecurring;
    this.content = content;
    this.historyContainer = historyContainer;
    this.noDataView = noDataView;
    this.recyclerViewHistory = recyclerViewHistory;
    this.recyclerViewRecurring = recyclerViewRecurring;
    this.scrollView = scrollView;
    this.searchBox = searchBox;
    this.springView = springView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and its layout attributes that need a
   * parent to resolve are not applied; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ScreenMobileTopupHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMobileTopupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root rather than the
    // parent; passing parent still lets the inflater build layout params for that parent's type.
    View root = inflater.inflate(R.layout.screen_mobile_topup_history, parent, false);
    // Attaching is done by hand after inflation, which adds the root as the parent's last child;
    // with attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView
   * but never matches rootView itself.
   */
  @NonNull
  public static ScreenMobileTopupHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block to the error path, and id always holds
    // the id just searched. For example, if completed_topups_text is absent, activeTopUpsText is
    // found and then discarded, and the message names completed_topups_text.
    missingId: {
      id = R.id.active_top_ups_text;
      TextView activeTopUpsText = ViewBindings.findChildViewById(rootView, id);
      if (activeTopUpsText == null) {
        break missingId;
      }

      id = R.id.completed_topups_text;
      TextView completedTopupsText = ViewBindings.findChildViewById(rootView, id);
      if (completedTopupsText == null) {
        break missingId;
      }

      id = R.id.container_history;
      LinearLayout containerHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerHistory == null) {
        break missingId;
      }

      id = R.id.container_recurring;
      LinearLayout containerRecurring = ViewBindings.findChildViewById(rootView, id);
      if (containerRecurring == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.history_container;
      LinearLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recycler_view_history;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view_recurring;
      RecyclerView recyclerViewRecurring = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecurring == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_box;
      ClearableTextView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.spring_view;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException,
      // but only after every child lookup has succeeded.
      return new ScreenMobileTopupHistoryBinding((LinearLayout) rootView, activeTopUpsText,
          completedTopupsText, containerHistory, containerRecurring, content, historyContainer,
          noDataView, recyclerViewHistory, recyclerViewRecurring, scrollView, searchBox,
          springView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
