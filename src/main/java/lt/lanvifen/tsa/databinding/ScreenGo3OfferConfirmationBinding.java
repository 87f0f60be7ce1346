/*
 * Binds the offer confirmation layout to typed fields. inflate builds the view tree from
 * R.layout.screen_go3_offer_confirmation and hands its root to bind. bind looks up twenty child
 * views by ID and passes them, with the root, to the private constructor. Since bind throws on the
 * first ID it cannot find, a binding object either holds all twenty views non-null or is never
 * created. After that, callers reach each child through the final public fields instead of
 * searching the tree again.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.common.views.ResultView;
import lt.lanvifen.tsa.common.views.TsaButton;
import lt.lanvifen.tsa.features.email_change.InformationPanel;
import lt.lanvifen.tsa.features.go3.PriceView;
import lt.lanvifen.tsa.features.go3.PromotionLabelView;

public final class ScreenGo3OfferConfirmationBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts it to FrameLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TsaButton btnAction;

  @NonNull
  public final CheckBox confirmationSwitch;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextEmailRepeat;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextInputLayout emailInputRepeat;

  @NonNull
  public final TextView errorTextEmail;

  @NonNull
  public final TextView errorTextEmailRepeat;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final InformationPanel informationPanel;

  @NonNull
  public final TextView nonModifiableEmailLabel;

  @NonNull
  public final TextView nonModifiableEmailText;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final PromotionLabelView promoLabelView;

  @NonNull
  public final ResultView resultView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout skeletonContainer;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final ConstraintLayout termsAndConditionsHolder;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument as given and
   * checks none for null; it relies on bind having already checked every view.
   */
  private ScreenGo3OfferConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull TsaButton btnAction, @NonNull CheckBox confirmationSwitch,
      @NonNull EditText editTextEmail, @NonNull EditText editTextEmailRepeat,
      @NonNull TextInputLayout emailInput, @NonNull TextInputLayout emailInputRepeat,
      @NonNull TextView errorTextEmail, @NonNull TextView errorTextEmailRepeat,
      @NonNull MainHeader header, @NonNull InformationPanel informationPanel,
      @NonNull TextView nonModifiableEmailLabel, @NonNull TextView nonModifiableEmailText,
      @NonNull PriceView priceView, @NonNull PromotionLabelView promoLabelView,
      @NonNull ResultView resultView, @NonNull NestedScrollView scrollView,
      @NonNull ShimmerFrameLayout skeletonContainer, @NonNull TextView termsAndConditions,
      @NonNull ConstraintLayout termsAndConditionsHolder, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.confirmationSwitch = confirmationSwitch;
    this.editTextEmail = editTextEmail;
    this.editTextEmailRepeat = editTextEmailRepeat;
    this.emailInput = emailInput;
    this.emailInputRepeat = emailInputRepeat;
    this.errorTextEmail = errorTextEmail;
    this.errorTextEmailRepeat = errorTextEmailRepeat;
    this.header = header;
    this.informationPanel = informationPanel;
    this.nonModifiableEmailLabel = nonModifiableEmailLabel;
    this.nonModifiableEmailText = nonModifiableEmailText;
    this.priceView = priceView;
    this.promoLabelView = promoLabelView;
    this.resultView = resultView;
    this.scrollView = scrollView;
    this.skeletonContainer = skeletonContainer;
    this.termsAndConditions = termsAndConditions;
    this.termsAndConditionsHolder = termsAndConditionsHolder;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenGo3OfferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_* attributes have no parent to build layout
    // params from, so the caller must supply params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenGo3OfferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Passing the parent still lets the inflater build layout params that fit that
    // parent's type.
    View root = inflater.inflate(R.layout.screen_go3_offer_confirmation, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so the parent must be non-null whenever attachToParent is true.
      // The view is added before bind runs, so it is already in the parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenGo3OfferConfirmationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // Each step writes id before its lookup. When a break leaves this block, id still names the
    // view that was not found; reaching the return inside means all twenty were found.
    missingId: {
      id = R.id.btn_action;
      // findChildViewById searches the descendants of rootView and yields null when none has the
      // ID. The order of the lookups only decides which missing ID gets reported first.
      TsaButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.confirmation_switch;
      // Example: if btn_action is found but this lookup returns null, the break leaves id equal to
      // R.id.confirmation_switch, and the error message ends with id/confirmation_switch.
      CheckBox confirmationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSwitch == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_email_repeat;
      EditText editTextEmailRepeat = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailRepeat == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_input_repeat;
      TextInputLayout emailInputRepeat = ViewBindings.findChildViewById(rootView, id);
      if (emailInputRepeat == null) {
        break missingId;
      }

      id = R.id.error_text_email;
      TextView errorTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (errorTextEmail == null) {
        break missingId;
      }

      id = R.id.error_text_email_repeat;
      TextView errorTextEmailRepeat = ViewBindings.findChildViewById(rootView, id);
      if (errorTextEmailRepeat == null) {
        break missingId;
      }

      id = R.id.header;
      // R.id.header is also looked up by another binding. IDs can repeat across layouts because
      // each search stays inside the rootView it is given.
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.information_panel;
      InformationPanel informationPanel = ViewBindings.findChildViewById(rootView, id);
      if (informationPanel == null) {
        break missingId;
      }

      id = R.id.non_modifiable_email_label;
      TextView nonModifiableEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (nonModifiableEmailLabel == null) {
        break missingId;
      }

      id = R.id.non_modifiable_email_text;
      TextView nonModifiableEmailText = ViewBindings.findChildViewById(rootView, id);
      if (nonModifiableEmailText == null) {
        break missingId;
      }

      id = R.id.price_view;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.promo_label_view;
      PromotionLabelView promoLabelView = ViewBindings.findChildViewById(rootView, id);
      if (promoLabelView == null) {
        break missingId;
      }

      id = R.id.result_view;
      ResultView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The same scroll_view ID is bound by another binding to a plain ScrollView. Each layout
      // decides the real class, and a mismatch with the declared NestedScrollView type fails at
      // this assignment.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skeleton_container;
      ShimmerFrameLayout skeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_holder;
      ConstraintLayout termsAndConditionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsHolder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached once every lookup has succeeded. rootView itself was never checked by ID; it
      // is only cast here.
      return new ScreenGo3OfferConfirmationBinding((FrameLayout) rootView, btnAction,
          confirmationSwitch, editTextEmail, editTextEmailRepeat, emailInput, emailInputRepeat,
          errorTextEmail, errorTextEmailRepeat, header, informationPanel, nonModifiableEmailLabel,
          nonModifiableEmailText, priceView, promoLabelView, resultView, scrollView,
          skeletonContainer, termsAndConditions, termsAndConditionsHolder, title);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
