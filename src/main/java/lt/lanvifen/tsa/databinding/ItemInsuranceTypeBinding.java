/*
 * Holds typed references to the views of the item_insurance_type layout, whose root must be a
 * ConstraintLayout. Both inflate overloads create the layout and pass its new root to bind. bind
 * resolves seven child views by id and builds the instance through the private constructor only
 * when every view is found. The fields are final, so one instance stays tied to one inflated view
 * tree and callers read the fields instead of repeating id lookups.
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
import lt.lanvifen.tsa.features.email_change.InformationPanel;

public final class ItemInsuranceTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below is a descendant found under this view by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout documentsContainer;

  @NonNull
  public final ImageView expandIcon;

  /**
   * The lookup in bind is typed, so the layout must put this id on an InformationPanel or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final InformationPanel informationPanel;

  @NonNull
  public final ConstraintLayout insuranceNameContainer;

  @NonNull
  public final TextView typeDescription;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeName;

  private ItemInsuranceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout documentsContainer, @NonNull ImageView expandIcon,
      @NonNull InformationPanel informationPanel,
      @NonNull ConstraintLayout insuranceNameContainer, @NonNull TextView typeDescription,
      @NonNull ImageView typeIcon, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.documentsContainer = documentsContainer;
    this.expandIcon = expandIcon;
    this.informationPanel = informationPanel;
    this.insuranceNameContainer = insuranceNameContainer;
    this.typeDescription = typeDescription;
    this.typeIcon = typeIcon;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root from its layout
    // attributes, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent still supplies layout
    // params, and the explicit addView below does the attaching, so bind receives the layout's own
    // root rather than the parent that inflate would return otherwise.
    View root = inflater.inflate(R.layout.item_insurance_type, parent, false);
    // Passing attachToParent as true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id holds the view that was not found.
    // The order here decides which id is reported when several are missing: with both type_icon
    // and type_name absent, type_icon is named.
    missingId: {
      id = R.id.documents_container;
      LinearLayout documentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentsContainer == null) {
        break missingId;
      }

      id = R.id.expand_icon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.information_panel;
      InformationPanel informationPanel = ViewBindings.findChildViewById(rootView, id);
      if (informationPanel == null) {
        break missingId;
      }

      id = R.id.insurance_name_container;
      ConstraintLayout insuranceNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (insuranceNameContainer == null) {
        break missingId;
      }

      id = R.id.type_description;
      TextView typeDescription = ViewBindings.findChildViewById(rootView, id);
      if (typeDescription == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The cast comes only after every lookup succeeds, so a missing child is reported before a
      // wrong root type. A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemInsuranceTypeBinding((ConstraintLayout) rootView, documentsContainer,
          expandIcon, informationPanel, insuranceNameContainer, typeDescription, typeIcon,
          typeName);
    }
    // getResourceName returns the full package:type/entry form, so a missing type_name produces a
    // message ending in id/type_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
