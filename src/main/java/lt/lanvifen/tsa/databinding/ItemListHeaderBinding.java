/*
 * Wraps the item_list_header layout, a ConstraintLayout root holding a single header TextView,
 * created through inflate or attached to an existing tree through bind.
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

public final class ItemListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  private ItemListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the header root. addView below attaches it
    // when requested, and this requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHeaderBinding bind(@NonNull View rootView) {
    // With only one required view no labeled block is needed; a failed lookup goes straight to the
    // exception.
    int id = R.id.header_text;
    TextView headerText = ViewBindings.findChildViewById(rootView, id);
    if (headerText == null) {
      // The message carries the full resource name, ending in id/header_text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here, after the child lookup
    // has passed.
    return new ItemListHeaderBinding((ConstraintLayout) rootView, headerText);
  }
}
