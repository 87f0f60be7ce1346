/*
 * Binds the plan card layout, which is inflated directly into a caller's parent that becomes the
 * binding's root. bind resolves nineteen ids in a fixed order. These cover a ShimmerFrameLayout
 * container, the active plan area with data, minutes and SMS values, units and unlimited icons,
 * price and term text, a check box, a group and a guideline. bind also wraps the
 * pending_plan_container view in a nested ViewPendingPlanBinding. Lookups stop at the first absent
 * id, which is reported in a NullPointerException; otherwise every field is set once through the
 * private constructor.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import lt.lanvifen.tsa.R;

public final class ViewPlanBinding implements ViewBinding {
  /**
   * When built through inflate, this is the caller's parent, so it is kept as a plain View and
   * bind applies no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout activePlanContainer;

  @NonNull
  public final TextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView dataPlanUnit;

  @NonNull
  public final AppCompatImageView dataPlanUnlimitedValue;

  @NonNull
  public final AppCompatTextView dataPlanValue;

  @NonNull
  public final CheckBox fttpSpeed;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatTextView minUnit;

  @NonNull
  public final AppCompatImageView minUnlimitedValue;

  @NonNull
  public final AppCompatTextView minValue;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group mobilePlanGroup;

  /**
   * Holds the nested binding rather than the raw view; the pending_plan_container view itself is
   * reachable through its getRoot.
   */
  @NonNull
  public final ViewPendingPlanBinding pendingPlanContainer;

  /**
   * Typed as ShimmerFrameLayout from the shimmer library, so callers can control its shimmer
   * effect directly through this field.
   */
  @NonNull
  public final ShimmerFrameLayout planContainer;

  @NonNull
  public final TextView priceSuffix;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppCompatTextView smsUnit;

  @NonNull
  public final AppCompatImageView smsUnlimitedValue;

  @NonNull
  public final AppCompatTextView smsValue;

  @NonNull
  public final AppCompatTextView termText;

  /**
   * Private and called only from bind, after all nineteen lookups have succeeded and the nested
   * binding has been built.
   */
  private ViewPlanBinding(@NonNull View rootView, @NonNull ConstraintLayout activePlanContainer,
      @NonNull TextView appCompatTextView2, @NonNull AppCompatTextView dataPlanUnit,
      @NonNull AppCompatImageView dataPlanUnlimitedValue, @NonNull AppCompatTextView dataPlanValue,
      @NonNull CheckBox fttpSpeed, @NonNull Guideline guideline2, @NonNull AppCompatTextView minUnit,
      @NonNull AppCompatImageView minUnlimitedValue, @NonNull AppCompatTextView minValue,
      @NonNull Group mobilePlanGroup, @NonNull ViewPendingPlanBinding pendingPlanContainer,
      @NonNull ShimmerFrameLayout planContainer, @NonNull TextView priceSuffix,
      @NonNull TextView priceText, @NonNull AppCompatTextView smsUnit,
      @NonNull AppCompatImageView smsUnlimitedValue, @NonNull AppCompatTextView smsValue,
      @NonNull AppCompatTextView termText) {
    this.rootView = rootView;
    this.activePlanContainer = activePlanContainer;
    this.appCompatTextView2 = appCompatTextView2;
    this.dataPlanUnit = dataPlanUnit;
    this.dataPlanUnlimitedValue = dataPlanUnlimitedValue;
    this.dataPlanValue = dataPlanValue;
    this.fttpSpeed = fttpSpeed;
    this.guideline2 = guideline2;
    this.minUnit = minUnit;
    this.minUnlimitedValue = minUnlimitedValue;
    this.minValue = minValue;
    this.mobilePlanGroup = mobilePlanGroup;
    this.pendingPlanContainer = pendingPlanContainer;
    this.planContainer = planContainer;
    this.priceSuffix = priceSuffix;
    this.priceText = priceText;
    this.smsUnit = smsUnit;
    this.smsUnlimitedValue = smsUnlimitedValue;
    this.smsValue = smsValue;
    this.termText = termText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches to any non-null parent, and then parent itself is bound, so
   * the binding's root is the caller's view. A null parent is rejected with a NullPointerException
   * before any inflation.
   */
  @NonNull
  public static ViewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call returns parent rather than a new root, which is why bind receives parent on the
    // next line.
    inflater.inflate(R.layout.view_plan, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlanBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // Each break jumps past the return to the error code, with id holding the id whose lookup
    // failed.
    missingId: {
      id = R.id.active_plan_container;
      ConstraintLayout activePlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (activePlanContainer == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      TextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.data_plan_unit;
      AppCompatTextView dataPlanUnit = ViewBindings.findChildViewById(rootView, id);
      if (dataPlanUnit == null) {
        break missingId;
      }

      id = R.id.data_plan_unlimited_value;
      AppCompatImageView dataPlanUnlimitedValue = ViewBindings.findChildViewById(rootView, id);
      if (dataPlanUnlimitedValue == null) {
        break missingId;
      }

      id = R.id.data_plan_value;
      AppCompatTextView dataPlanValue = ViewBindings.findChildViewById(rootView, id);
      if (dataPlanValue == null) {
        break missingId;
      }

      id = R.id.fttp_speed;
      CheckBox fttpSpeed = ViewBindings.findChildViewById(rootView, id);
      if (fttpSpeed == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.min_unit;
      AppCompatTextView minUnit = ViewBindings.findChildViewById(rootView, id);
      if (minUnit == null) {
        break missingId;
      }

      id = R.id.min_unlimited_value;
      AppCompatImageView minUnlimitedValue = ViewBindings.findChildViewById(rootView, id);
      if (minUnlimitedValue == null) {
        break missingId;
      }

      id = R.id.min_value;
      AppCompatTextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.mobile_plan_group;
      Group mobilePlanGroup = ViewBindings.findChildViewById(rootView, id);
      if (mobilePlanGroup == null) {
        break missingId;
      }

      id = R.id.pending_plan_container;
      // Looked up as a plain View because ViewPendingPlanBinding.bind does its own cast and its
      // own child lookups.
      View pendingPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (pendingPlanContainer == null) {
        break missingId;
      }
      // Built before plan_container is searched. If any of its four children is missing, the
      // nested bind throws naming that child, for example pending_plan_title, and none of the
      // plan-level lookups after this point run.
      ViewPendingPlanBinding binding_pendingPlanContainer = ViewPendingPlanBinding.bind(pendingPlanContainer);

      id = R.id.plan_container;
      ShimmerFrameLayout planContainer = ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.price_suffix;
      TextView priceSuffix = ViewBindings.findChildViewById(rootView, id);
      if (priceSuffix == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.sms_unit;
      AppCompatTextView smsUnit = ViewBindings.findChildViewById(rootView, id);
      if (smsUnit == null) {
        break missingId;
      }

      id = R.id.sms_unlimited_value;
      AppCompatImageView smsUnlimitedValue = ViewBindings.findChildViewById(rootView, id);
      if (smsUnlimitedValue == null) {
        break missingId;
      }

      id = R.id.sms_value;
      AppCompatTextView smsValue = ViewBindings.findChildViewById(rootView, id);
      if (smsValue == null) {
        break missingId;
      }

      id = R.id.term_text;
      AppCompatTextView termText = ViewBindings.findChildViewById(rootView, id);
      if (termText == null) {
        break missingId;
      }

      // Unlike the bind methods that cast their root, this one stores rootView exactly as given.
      return new ViewPlanBinding(rootView, activePlanContainer, appCompatTextView2, dataPlanUnit,
          dataPlanUnlimitedValue, dataPlanValue, fttpSpeed, guideline2, minUnit, minUnlimitedValue,
          minValue, mobilePlanGroup, binding_pendingPlanContainer, planContainer, priceSuffix,
          priceText, smsUnit, smsUnlimitedValue, smsValue, termText);
    }
    // For example, if every view up to mobile_plan_group is found but pending_plan_container is
    // absent, id is R.id.pending_plan_container and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
