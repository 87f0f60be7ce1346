/*
 * Ties the view_credit layout to typed references, so callers reach its thirteen public view
 * fields without doing their own lookups. Either inflate overload creates the layout and hands the
 * new root to bind; bind alone can also wrap a view tree that already exists. bind looks up twelve
 * children by id in a fixed order and builds the binding only after every lookup has succeeded.
 * The first lookup that fails ends the search with an exception naming that id. The root must be a
 * ShimmerFrameLayout, and it is returned both by getRoot and as skeletonContainer.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.TsaButton;

public final class ViewCreditBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView allCredit;

  @NonNull
  public final View animatedCreditBar;

  @NonNull
  public final TsaButton buttonChangeLimit;

  @NonNull
  public final TsaButton buttonWarmBilling;

  @NonNull
  public final TextView changeStatus;

  @NonNull
  public final RelativeLayout changeStatusWrapper;

  @NonNull
  public final LinearLayout creditContainer;

  @NonNull
  public final ImageView creditLimitInfoIcon;

  @NonNull
  public final TextView creditLimitTitle;

  @NonNull
  public final LinearLayout creditLimitWrapper;

  @NonNull
  public final LinearLayout creditViewContainer;

  /**
   * This is the same object as rootView, not a child, because bind casts the root itself into this
   * field. Anything applied here applies to the whole layout.
   */
  @NonNull
  public final ShimmerFrameLayout skeletonContainer;

  @NonNull
  public final TextView usedCredit;

  /**
   * Private, so instances come only from bind, which has already checked every reference before
   * calling it.
   */
  private ViewCreditBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView allCredit,
      @NonNull View animatedCreditBar, @NonNull TsaButton buttonChangeLimit,
      @NonNull TsaButton buttonWarmBilling, @NonNull TextView changeStatus,
      @NonNull RelativeLayout changeStatusWrapper, @NonNull LinearLayout creditContainer,
      @NonNull ImageView creditLimitInfoIcon, @NonNull TextView creditLimitTitle,
      @NonNull LinearLayout creditLimitWrapper, @NonNull LinearLayout creditViewContainer,
      @NonNull ShimmerFrameLayout skeletonContainer, @NonNull TextView usedCredit) {
    this.rootView = rootView;
    this.allCredit = allCredit;
    this.animatedCreditBar = animatedCreditBar;
    this.buttonChangeLimit = buttonChangeLimit;
    this.buttonWarmBilling = buttonWarmBilling;
    this.changeStatus = changeStatus;
    this.changeStatusWrapper = changeStatusWrapper;
    this.creditContainer = creditContainer;
    this.creditLimitInfoIcon = creditLimitInfoIcon;
    this.creditLimitTitle = creditLimitTitle;
    this.creditLimitWrapper = creditLimitWrapper;
    this.creditViewContainer = creditViewContainer;
    this.skeletonContainer = skeletonContainer;
    this.usedCredit = usedCredit;
  }

  /**
   * Returns the narrower ShimmerFrameLayout type instead of View, so callers can use shimmer
   * methods without a cast.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ViewCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent still supplies layout parameters, then adds
   * the root itself when asked. When attachToParent is true, parent must be non-null, since
   * addView is called on it directly.
   */
  @NonNull
  public static ViewCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before searching. When a lookup returns null and breaks out of
   * the missingId block, id therefore still holds the one that failed. For example, if only
   * used_credit is absent, the first eleven lookups succeed, the last one breaks out, and the
   * exception names used_credit. findChildViewById searches only the descendants of rootView, so
   * the root itself is never matched.
   */
  @NonNull
  public static ViewCreditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_credit;
      TextView allCredit = ViewBindings.findChildViewById(rootView, id);
      if (allCredit == null) {
        break missingId;
      }

      id = R.id.animated_credit_bar;
      View animatedCreditBar = ViewBindings.findChildViewById(rootView, id);
      if (animatedCreditBar == null) {
        break missingId;
      }

      id = R.id.button_change_limit;
      // findChildViewById is generic, so its result is cast to TsaButton on assignment. A view
      // with this id but another class throws ClassCastException instead of reaching the
      // missing-id message.
      TsaButton buttonChangeLimit = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeLimit == null) {
        break missingId;
      }

      id = R.id.button_warm_billing;
      TsaButton buttonWarmBilling = ViewBindings.findChildViewById(rootView, id);
      if (buttonWarmBilling == null) {
        break missingId;
      }

      id = R.id.change_status;
      TextView changeStatus = ViewBindings.findChildViewById(rootView, id);
      if (changeStatus == null) {
        break missingId;
      }

      id = R.id.change_status_wrapper;
      RelativeLayout changeStatusWrapper = ViewBindings.findChildViewById(rootView, id);
      if (changeStatusWrapper == null) {
        break missingId;
      }

      id = R.id.credit_container;
      LinearLayout creditContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditContainer == null) {
        break missingId;
      }

      id = R.id.credit_limit_info_icon;
      ImageView creditLimitInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitInfoIcon == null) {
        break missingId;
      }

      id = R.id.credit_limit_title;
      TextView creditLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitTitle == null) {
        break missingId;
      }

      id = R.id.credit_limit_wrapper;
      LinearLayout creditLimitWrapper = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitWrapper == null) {
        break missingId;
      }

      id = R.id.credit_view_container;
      LinearLayout creditViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditViewContainer == null) {
        break missingId;
      }

      // Cast rather than looked up, because the skeleton container is rootView. A root of another
      // type throws ClassCastException here, before used_credit is checked.
      ShimmerFrameLayout skeletonContainer = (ShimmerFrameLayout) rootView;

      id = R.id.used_credit;
      TextView usedCredit = ViewBindings.findChildViewById(rootView, id);
      if (usedCredit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so the constructor never receives
      // a null.
      return new ViewCreditBinding((ShimmerFrameLayout) rootView, allCredit, animatedCreditBar,
          buttonChangeLimit, buttonWarmBilling, changeStatus, changeStatusWrapper, creditContainer,
          creditLimitInfoIcon, creditLimitTitle, creditLimitWrapper, creditViewContainer,
          skeletonContainer, usedCredit);
    }
    // Turns the numeric id left by the failed step into its full resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
