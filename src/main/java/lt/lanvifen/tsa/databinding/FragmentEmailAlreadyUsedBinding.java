/*
 * Holds typed references to the views of the fragment_email_already_used layout, whose root is a
 * ScrollView. inflate calls bind on the new root, and bind finds six child views by id in a fixed
 * order. The first missing id ends bind with a NullPointerException that names it. Otherwise every
 * final field is non-null.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.common.views.TsaButton;
import lt.lanvifen.tsa.features.email_change.InformationPanel;

public final class FragmentEmailAlreadyUsedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TsaButton confirmButton;

  @NonNull
  public final MainHeader header;

  /**
   * bind requires a view with id information_panel whose class fits InformationPanel; a view of
   * another class throws ClassCastException during the lookup.
   */
  @NonNull
  public final InformationPanel informationPanel;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView screenSubtitle;

  @NonNull
  public final TextView screenTitle;

  private FragmentEmailAlreadyUsedBinding(@NonNull ScrollView rootView,
      @NonNull TsaButton confirmButton, @NonNull MainHeader header,
      @NonNull InformationPanel informationPanel, @NonNull ImageView logo,
      @NonNull TextView screenSubtitle, @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.header = header;
    this.informationPanel = informationPanel;
    this.logo = logo;
    this.screenSubtitle = screenSubtitle;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailAlreadyUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailAlreadyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself. attachToParent true with
    // a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_email_already_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailAlreadyUsedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in this order, so with confirm_button present and header absent the exception
      // names header, whatever else is missing.
      id = R.id.confirm_button;
      TsaButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.information_panel;
      InformationPanel informationPanel = ViewBindings.findChildViewById(rootView, id);
      if (informationPanel == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.screen_subtitle;
      TextView screenSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (screenSubtitle == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The root is cast only after all six views are found, so a root that is not a ScrollView
      // throws ClassCastException instead of the missing-view error.
      return new FragmentEmailAlreadyUsedBinding((ScrollView) rootView, confirmButton, header,
          informationPanel, logo, screenSubtitle, screenTitle);
    }
    // The numeric id left at the break becomes a package:id/name string, so the message names the
    // layout id, for example one ending in id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
