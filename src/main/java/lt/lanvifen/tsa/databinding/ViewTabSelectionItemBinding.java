/*
 * Binds the view_tab_selection_item layout, a ConstraintLayout root holding two TextViews, so a
 * caller gets typed access to the promo text and the tab title. The inflate methods create the
 * layout and hand it to bind, which looks up both children by ID and builds the binding only when
 * both exist. A missing child ends in a NullPointerException naming its ID.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

public final class ViewTabSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final TextView tabTitle;

  private ViewTabSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView promoText, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.promoText = promoText;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout parameters suited
    // to that parent before it is optionally added.
    View root = inflater.inflate(R.layout.view_tab_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // promo_text is checked first, so if both children are missing the error names promo_text.
      id = R.id.promo_text;
      TextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, and a root of
      // another type throws ClassCastException here.
      return new ViewTabSelectionItemBinding((ConstraintLayout) rootView, promoText, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
