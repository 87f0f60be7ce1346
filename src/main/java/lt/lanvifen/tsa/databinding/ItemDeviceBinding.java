/*
 * Holds typed references to the views of the item_device layout: a ConstraintLayout root and
 * sixteen named children for the title, icon and device details container, plus the end date,
 * IMEI, MSISDN and price rows. Callers get an instance either from inflate, which builds the
 * layout and hands the new root to bind, or from bind on a view that is already inflated. bind
 * resolves every child by id before the constructor runs, so an instance exists only when all
 * sixteen views were found; otherwise bind throws and names the first absent id. The fields are
 * final, so one instance stays tied to one view tree.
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

public final class ItemDeviceBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which hands it back typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout deviceDetailsContainer;

  @NonNull
  public final LinearLayout endDateContainer;

  @NonNull
  public final TextView endDateLabel;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout imeiContainer;

  @NonNull
  public final TextView imeiLabel;

  @NonNull
  public final TextView imeiText;

  @NonNull
  public final LinearLayout msisdnContainer;

  @NonNull
  public final TextView msisdnLabel;

  @NonNull
  public final TextView msisdnText;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView pricePerMonthPostfix;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  private ItemDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout deviceDetailsContainer, @NonNull LinearLayout endDateContainer,
      @NonNull TextView endDateLabel, @NonNull TextView endDateText, @NonNull ImageView icon,
      @NonNull LinearLayout imeiContainer, @NonNull TextView imeiLabel, @NonNull TextView imeiText,
      @NonNull LinearLayout msisdnContainer, @NonNull TextView msisdnLabel,
      @NonNull TextView msisdnText, @NonNull LinearLayout priceContainer,
      @NonNull TextView priceLabel, @NonNull TextView pricePerMonthPostfix,
      @NonNull TextView priceText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deviceDetailsContainer = deviceDetailsContainer;
    this.endDateContainer = endDateContainer;
    this.endDateLabel = endDateLabel;
    this.endDateText = endDateText;
    this.icon = icon;
    this.imeiContainer = imeiContainer;
    this.imeiLabel = imeiLabel;
    this.imeiText = imeiText;
    this.msisdnContainer = msisdnContainer;
    this.msisdnLabel = msisdnLabel;
    this.msisdnText = msisdnText;
    this.priceContainer = priceContainer;
    this.priceLabel = priceLabel;
    this.pricePerMonthPostfix = pricePerMonthPostfix;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and nothing is attached, so
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    // Attaching here, rather than through the inflater, keeps root pointing at the layout's own
    // root, which bind needs; with attach true the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view, so if both end_date_label and
    // price_text are absent, only end_date_label is reported.
    missingId: {
      id = R.id.device_details_container;
      LinearLayout deviceDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailsContainer == null) {
        break missingId;
      }

      id = R.id.end_date_container;
      LinearLayout endDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (endDateContainer == null) {
        break missingId;
      }

      id = R.id.end_date_label;
      TextView endDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (endDateLabel == null) {
        break missingId;
      }

      id = R.id.end_date_text;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imei_container;
      LinearLayout imeiContainer = ViewBindings.findChildViewById(rootView, id);
      if (imeiContainer == null) {
        break missingId;
      }

      id = R.id.imei_label;
      TextView imeiLabel = ViewBindings.findChildViewById(rootView, id);
      if (imeiLabel == null) {
        break missingId;
      }

      id = R.id.imei_text;
      TextView imeiText = ViewBindings.findChildViewById(rootView, id);
      if (imeiText == null) {
        break missingId;
      }

      id = R.id.msisdn_container;
      LinearLayout msisdnContainer = ViewBindings.findChildViewById(rootView, id);
      if (msisdnContainer == null) {
        break missingId;
      }

      id = R.id.msisdn_label;
      TextView msisdnLabel = ViewBindings.findChildViewById(rootView, id);
      if (msisdnLabel == null) {
        break missingId;
      }

      id = R.id.msisdn_text;
      TextView msisdnText = ViewBindings.findChildViewById(rootView, id);
      if (msisdnText == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_per_month_postfix;
      TextView pricePerMonthPostfix = ViewBindings.findChildViewById(rootView, id);
      if (pricePerMonthPostfix == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's ConstraintLayout root; a view of another
      // type fails here with a ClassCastException, not the missing-view error.
      return new ItemDeviceBinding((ConstraintLayout) rootView, deviceDetailsContainer,
          endDateContainer, endDateLabel, endDateText, icon, imeiContainer, imeiLabel, imeiText,
          msisdnContainer, msisdnLabel, msisdnText, priceContainer, priceLabel,
          pricePerMonthPostfix, priceText, titleText);
    }
    // Reached only through a break, while id still holds the failed lookup; for a missing
    // title_text, the message ends with a resource name of the form package:id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
