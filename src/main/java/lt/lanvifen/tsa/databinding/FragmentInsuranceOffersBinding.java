/*
 * Holds a reference to the fragment_insurance_offers layout, whose root is itself a RecyclerView,
 * so the single public field and the root are the same object. inflate builds the tree, and bind
 * casts the root without any child lookup.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lt.lanvifen.tsa.R;

public final class FragmentInsuranceOffersBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the very view returned by getRoot; there is no separate child.
   */
  @NonNull
  public final RecyclerView insuranceOffersRecyclerView;

  private FragmentInsuranceOffersBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView insuranceOffersRecyclerView) {
    this.rootView = rootView;
    this.insuranceOffersRecyclerView = insuranceOffersRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the RecyclerView itself is returned and passed to bind; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_insurance_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceOffersBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentInsuranceOffersBinding((RecyclerView) rootView, recyclerView);
  }
}
