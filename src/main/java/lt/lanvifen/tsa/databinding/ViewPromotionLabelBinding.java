/*
 * Binds the view_promotion_label layout, a FrameLayout holding one text view, to typed fields. The
 * inflate overloads build the views and defer to bind, which resolves the text view by ID and
 * builds the holder, or throws with the resource name when it is missing.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

public final class ViewPromotionLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView promoLabelText;

  private ViewPromotionLabelBinding(@NonNull FrameLayout rootView,
      @NonNull TextView promoLabelText) {
    this.rootView = rootView;
    this.promoLabelText = promoLabelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; the parent goes to the inflater only for
    // layout parameters and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_promotion_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.promo_label_text;
      TextView promoLabelText = ViewBindings.findChildViewById(rootView, id);
      if (promoLabelText == null) {
        break missingId;
      }

      // Reached only after the text view was found; the cast requires the root itself to be a
      // FrameLayout.
      return new ViewPromotionLabelBinding((FrameLayout) rootView, promoLabelText);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
