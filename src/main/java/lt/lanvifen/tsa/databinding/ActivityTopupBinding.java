/*
 * Wraps the activity_topup layout so callers get typed references to its footer and its
 * PildykScreen view. The footer is held as a nested FooterBinding. Callers either inflate the
 * layout, which then hands the new root to bind, or pass an already inflated root straight to
 * bind. bind looks up each child by resource ID in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.features.pildyk.order.PildykScreen;

public final class ActivityTopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final PildykScreen screenPildyk;

  private ActivityTopupBinding(@NonNull RelativeLayout rootView, @NonNull FooterBinding footer,
      @NonNull PildykScreen screenPildyk) {
    this.rootView = rootView;
    this.footer = footer;
    this.screenPildyk = screenPildyk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, so the parent only
    // supplies layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this block, id
    // still holds the ID of the view that was not found.
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer child is wrapped in its own binding type, so its inner views are reached
      // through the footer field.
      FooterBinding binding_footer = FooterBinding.bind(footer);

      id = R.id.screen_pildyk;
      PildykScreen screenPildyk = ViewBindings.findChildViewById(rootView, id);
      if (screenPildyk == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityTopupBinding((RelativeLayout) rootView, binding_footer, screenPildyk);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so the
    // message shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
