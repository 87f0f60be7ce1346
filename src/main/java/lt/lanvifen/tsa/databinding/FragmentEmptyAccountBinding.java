/*
 * Holds typed references to the fragment_empty_account layout: a ConstraintLayout root and four
 * required children, one of them a SpringView from an external library. inflate creates the tree
 * and passes it to bind. bind finds each child by ID in order and either returns a fully populated
 * binding or throws a NullPointerException naming the first absent ID.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionSpinner;
import lt.lanvifen.tsa.features.empty_account.AddServicesView;

public final class FragmentEmptyAccountBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout there and returned unchanged
   * by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddServicesView addServicesView;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final PhoneSelectionSpinner phoneSelectionView;

  @NonNull
  public final SpringView springView;

  private FragmentEmptyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddServicesView addServicesView, @NonNull MainHeader header,
      @NonNull PhoneSelectionSpinner phoneSelectionView, @NonNull SpringView springView) {
    this.rootView = rootView;
    this.addServicesView = addServicesView;
    this.header = header;
    this.phoneSelectionView = phoneSelectionView;
    this.springView = springView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than the parent,
    // and the parent only contributes layout params. Attaching is done by hand on the next line,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_empty_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyAccountBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported: with both header and spring_view absent, the
    // break happens at header, so the message names header and spring_view is never checked.
    missingId: {
      id = R.id.add_services_view;
      AddServicesView addServicesView = ViewBindings.findChildViewById(rootView, id);
      if (addServicesView == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.phone_selection_view;
      PhoneSelectionSpinner phoneSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (phoneSelectionView == null) {
        break missingId;
      }

      id = R.id.spring_view;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // all four children were found.
      return new FragmentEmptyAccountBinding((ConstraintLayout) rootView, addServicesView, header,
          phoneSelectionView, springView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
