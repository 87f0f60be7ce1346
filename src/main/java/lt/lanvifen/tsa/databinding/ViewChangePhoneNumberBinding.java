/*
 * Binds the change-phone-number row: a ConstraintLayout root with a user icon, an arrow, the phone
 * number text and a subtitle inside its own container. inflate creates the tree and bind finds the
 * five children by id before constructing the binding, throwing with the first missing id instead.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

public final class ViewChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView iconUser;

  @NonNull
  public final TextView phoneNumberField;

  /**
   * Both this container and subtitle are looked up, so renaming or removing either id in the
   * layout makes bind throw.
   */
  @NonNull
  public final LinearLayout phoneNumberSubtitleContainer;

  @NonNull
  public final TextView subtitle;

  private ViewChangePhoneNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView iconUser, @NonNull TextView phoneNumberField,
      @NonNull LinearLayout phoneNumberSubtitleContainer, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.iconUser = iconUser;
    this.phoneNumberField = phoneNumberField;
    this.phoneNumberSubtitleContainer = phoneNumberSubtitleContainer;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no layout params from a parent; the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root that bind casts;
    // parent only lends layout params, and attachToParent true requires it non-null.
    View root = inflater.inflate(R.layout.view_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangePhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon_user;
      ImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.phone_number_field;
      TextView phoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberField == null) {
        break missingId;
      }

      id = R.id.phone_number_subtitle_container;
      LinearLayout phoneNumberSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast runs after all five lookups, so a missing child is reported before a root of the
      // wrong type raises ClassCastException.
      return new ViewChangePhoneNumberBinding((ConstraintLayout) rootView, arrow, iconUser,
          phoneNumberField, phoneNumberSubtitleContainer, subtitle);
    }
    // getResourceName gives a package:type/entry name, so a missing arrow produces a message
    // ending in id/arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
