/*
 * Holds typed references to the fragment_insurance_active_offers layout: a FrameLayout root
 * holding a LinearLayout, an icon, a text, a RecyclerView and a LoaderBarsView. inflate builds the
 * tree and defers to bind, which resolves the five children by ID in a fixed order. A binding is
 * returned only if all five are found; otherwise a NullPointerException names the first missing
 * ID. Nothing here sets visibility, adapters or content; the binding only stores references.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.LoaderBarsView;

public final class FragmentInsuranceActiveOffersBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the view given to bind, after the FrameLayout cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView insuranceActiveOffersRecyclerView;

  @NonNull
  public final LoaderBarsView loaderView;

  /**
   * Private, so the only way to get an instance is bind, which makes sure no argument is null.
   */
  private FragmentInsuranceActiveOffersBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyContainer, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyText, @NonNull RecyclerView insuranceActiveOffersRecyclerView,
      @NonNull LoaderBarsView loaderView) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.insuranceActiveOffersRecyclerView = insuranceActiveOffersRecyclerView;
    this.loaderView = loaderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceActiveOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and false, so the root is
    // neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceActiveOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value the inflated root; with true, inflate would return
    // parent, and bind would then cast the parent to FrameLayout and search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_insurance_active_offers, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceActiveOffersBinding bind(@NonNull View rootView) {
    int id;
    // Example trace: if loader_view is absent, the first four lookups succeed, the fifth sets id
    // to R.id.loader_view and breaks, and the message names loader_view.
    missingId: {
      id = R.id.empty_container;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.insurance_active_offers_recycler_view;
      RecyclerView insuranceActiveOffersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceActiveOffersRecyclerView == null) {
        break missingId;
      }

      id = R.id.loader_view;
      LoaderBarsView loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here.
      return new FragmentInsuranceActiveOffersBinding((FrameLayout) rootView, emptyContainer,
          emptyIcon, emptyText, insuranceActiveOffersRecyclerView, loaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
