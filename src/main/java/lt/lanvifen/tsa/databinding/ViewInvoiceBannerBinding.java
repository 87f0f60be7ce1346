/*
 * Wraps an inflated invoice-banner layout and exposes its child views as typed final fields for
 * callers to read. The inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind looks up each required child and then either builds the binding or throws,
 * naming the first id it could not find. The private constructor sets every field once, so any
 * binding that exists holds non-null views. The root must be a ConstraintLayout, and it is stored
 * both as rootView and as container.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.common.views.TsaButton;

/**
 * The constructor is private, so instances come only from bind, after every lookup has succeeded.
 */
public final class ViewInvoiceBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TsaButton actionButton;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView bannerSubtitle;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final AppCompatImageView paymentIcon;

  private ViewInvoiceBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TsaButton actionButton, @NonNull TextView actionText,
      @NonNull TextView bannerSubtitle, @NonNull TextView bannerTitle,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout container,
      @NonNull MainHeader header, @NonNull AppCompatImageView paymentIcon) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionText = actionText;
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
    this.btnClose = btnClose;
    this.container = container;
    this.header = header;
    this.paymentIcon = paymentIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoiceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoiceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent is still used to create
    // the root's layout params. The manual attach below lets bind receive the layout root rather
    // than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_invoice_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoiceBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // The lookups run in a fixed order, and the first null jumps past the return, so only the
    // earliest missing view is reported. For example, if action_text and header are both absent,
    // id holds R.id.action_text when the break happens.
    missingId: {
      id = R.id.action_button;
      TsaButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.banner_subtitle;
      TextView bannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubtitle == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookup does not match the
      // root itself. A root of another type fails here with ClassCastException before the later
      // lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.payment_icon;
      AppCompatImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      return new ViewInvoiceBannerBinding((ConstraintLayout) rootView, actionButton, actionText,
          bannerSubtitle, bannerTitle, btnClose, container, header, paymentIcon);
    }
    // This is reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
