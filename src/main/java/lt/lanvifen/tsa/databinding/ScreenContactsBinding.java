/*
 * Binds the screen_contacts layout to eleven typed fields: an icon, a header, a main details text,
 * and primary and secondary groups that each hold a call button, a details text, a phone container
 * and a phone text. inflate builds the view tree and passes its root to bind. bind looks up every
 * child by id in the same order as the fields and builds the binding only when all are present.
 * The root must be a ConstraintLayout, and a missing child stops bind with a NullPointerException
 * naming the first absent id.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ScreenContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView contactsIcon;

  /**
   * MainHeader and TsaButton are app view classes; for these and every other field, a view whose
   * id matches but whose type does not makes bind throw ClassCastException at assignment.
   */
  @NonNull
  public final MainHeader header;

  @NonNull
  public final TextView mainDetailsTextView;

  @NonNull
  public final TsaButton primaryCallButton;

  @NonNull
  public final TextView primaryDetailsTextView;

  @NonNull
  public final LinearLayout primaryPhoneContainer;

  @NonNull
  public final TextView primaryPhoneTextView;

  @NonNull
  public final TsaButton secondaryCallButton;

  @NonNull
  public final TextView secondaryDetailsTextView;

  @NonNull
  public final LinearLayout secondaryPhoneContainer;

  @NonNull
  public final TextView secondaryPhoneTextView;

  /**
   * Private, so each instance comes from bind with every argument already checked non-null.
   */
  private ScreenContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contactsIcon, @NonNull MainHeader header,
      @NonNull TextView mainDetailsTextView, @NonNull TsaButton primaryCallButton,
      @NonNull TextView primaryDetailsTextView, @NonNull LinearLayout primaryPhoneContainer,
      @NonNull TextView primaryPhoneTextView, @NonNull TsaButton secondaryCallButton,
      @NonNull TextView secondaryDetailsTextView, @NonNull LinearLayout secondaryPhoneContainer,
      @NonNull TextView secondaryPhoneTextView) {
    this.rootView = rootView;
    this.contactsIcon = contactsIcon;
    this.header = header;
    this.mainDetailsTextView = mainDetailsTextView;
    this.primaryCallButton = primaryCallButton;
    this.primaryDetailsTextView = primaryDetailsTextView;
    this.primaryPhoneContainer = primaryPhoneContainer;
    this.primaryPhoneTextView = primaryPhoneTextView;
    this.secondaryCallButton = secondaryCallButton;
    this.secondaryDetailsTextView = secondaryDetailsTextView;
    this.secondaryPhoneContainer = secondaryPhoneContainer;
    this.secondaryPhoneTextView = secondaryPhoneTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here; attaching is done below so that the inflater
    // returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.screen_contacts, parent, false);
    // attachToParent true with a null parent fails on addView, which is called with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eleven lookups run in field order, and the first null leaves with id still set; for example,
    // with secondary_call_button and header both missing, the message names header.
    missingId: {
      id = R.id.contacts_icon;
      // findChildViewById looks only below the root, so none of these ids may sit on the root view
      // itself.
      AppCompatImageView contactsIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactsIcon == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.main_details_text_view;
      TextView mainDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainDetailsTextView == null) {
        break missingId;
      }

      id = R.id.primary_call_button;
      TsaButton primaryCallButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryCallButton == null) {
        break missingId;
      }

      id = R.id.primary_details_text_view;
      TextView primaryDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryDetailsTextView == null) {
        break missingId;
      }

      id = R.id.primary_phone_container;
      LinearLayout primaryPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryPhoneContainer == null) {
        break missingId;
      }

      id = R.id.primary_phone_text_view;
      TextView primaryPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryPhoneTextView == null) {
        break missingId;
      }

      id = R.id.secondary_call_button;
      TsaButton secondaryCallButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCallButton == null) {
        break missingId;
      }

      id = R.id.secondary_details_text_view;
      TextView secondaryDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDetailsTextView == null) {
        break missingId;
      }

      id = R.id.secondary_phone_container;
      LinearLayout secondaryPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPhoneContainer == null) {
        break missingId;
      }

      id = R.id.secondary_phone_text_view;
      TextView secondaryPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPhoneTextView == null) {
        break missingId;
      }

      // The root cast happens only after all eleven lookups succeed, so a non-ConstraintLayout
      // root that is also missing children reports the missing id first.
      return new ScreenContactsBinding((ConstraintLayout) rootView, contactsIcon, header,
          mainDetailsTextView, primaryCallButton, primaryDetailsTextView, primaryPhoneContainer,
          primaryPhoneTextView, secondaryCallButton, secondaryDetailsTextView,
          secondaryPhoneContainer, secondaryPhoneTextView);
    }
    // getResourceName gives the package:type/entry form, so the message ends with something like
    // id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
