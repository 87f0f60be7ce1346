/*
 * Binds the footer layout's views into typed fields. inflate creates the layout and passes its
 * root to bind, which looks up each button below the root and either builds the binding or throws
 * a NullPointerException naming the first id it could not find. The root itself serves as the
 * footer bar, so getRoot and the footer field return the same object. Every field is final and set
 * once in the private constructor, which only bind calls.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.FooterBarView;
import lt.lanvifen.tsa.common.views.IconButton;

public final class FooterBinding implements ViewBinding {
  @NonNull
  private final FooterBarView rootView;

  @NonNull
  public final IconButton accounts;

  /**
   * Same object as rootView: bind casts the root instead of searching for it among the
   * descendants.
   */
  @NonNull
  public final FooterBarView footer;

  @NonNull
  public final IconButton go3;

  @NonNull
  public final IconButton more;

  @NonNull
  public final IconButton orderMoreDataItem;

  @NonNull
  public final IconButton overview;

  @NonNull
  public final IconButton services;

  private FooterBinding(@NonNull FooterBarView rootView, @NonNull IconButton accounts,
      @NonNull FooterBarView footer, @NonNull IconButton go3, @NonNull IconButton more,
      @NonNull IconButton orderMoreDataItem, @NonNull IconButton overview,
      @NonNull IconButton services) {
    this.rootView = rootView;
    this.accounts = accounts;
    this.footer = footer;
    this.go3 = go3;
    this.more = more;
    this.orderMoreDataItem = orderMoreDataItem;
    this.overview = overview;
    this.services = services;
  }

  @Override
  @NonNull
  public FooterBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no parent-derived layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the view afterwards makes inflate return the layout root rather
    // than the parent, while a non-null parent still supplies layout params. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.accounts;
      IconButton accounts = ViewBindings.findChildViewById(rootView, id);
      if (accounts == null) {
        break missingId;
      }

      // The cast comes after the accounts check, so a root that lacks accounts reports the missing
      // id before any ClassCastException for a root that is not a FooterBarView.
      FooterBarView footer = (FooterBarView) rootView;

      id = R.id.go3;
      IconButton go3 = ViewBindings.findChildViewById(rootView, id);
      if (go3 == null) {
        break missingId;
      }

      id = R.id.more;
      IconButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.order_more_data_item;
      IconButton orderMoreDataItem = ViewBindings.findChildViewById(rootView, id);
      if (orderMoreDataItem == null) {
        break missingId;
      }

      id = R.id.overview;
      IconButton overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.services;
      IconButton services = ViewBindings.findChildViewById(rootView, id);
      if (services == null) {
        break missingId;
      }

      return new FooterBinding((FooterBarView) rootView, accounts, footer, go3, more,
          orderMoreDataItem, overview, services);
    }
    // Reached only through break. For example, with both more and services absent, more is checked
    // first, so more is the id named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
