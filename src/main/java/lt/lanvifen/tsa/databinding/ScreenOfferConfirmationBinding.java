/*
 * Binds the offer confirmation layout and holds its eleven required views: the header, an action
 * button, an HTML web view, the description and price texts, a result view, a divider, an inner
 * container, and a terms area made of a checkbox, its text and its own container. The inflate
 * overloads pass a freshly inflated root to bind. bind checks every id in order and builds the
 * binding only when all of them resolve. Otherwise it throws, naming the first absent id.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.common.views.ResultView;
import lt.lanvifen.tsa.common.views.TsaButton;
import lt.lanvifen.tsa.features.offers.HtmlWebView;

public final class ScreenOfferConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TsaButton actionButton;

  /**
   * A nested ConstraintLayout found by id, separate from the root, which is reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final HtmlWebView detailsWebView;

  /**
   * Declared as plain View, so any widget class may carry the divider id and callers get only View
   * methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final TextView offerDescription;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ResultView resultView;

  @NonNull
  public final CheckBox termsCheckbox;

  @NonNull
  public final ConstraintLayout termsContainer;

  @NonNull
  public final TextView termsText;

  /**
   * Private and only reached from bind, once each of the eleven lookups has returned non-null.
   */
  private ScreenOfferConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TsaButton actionButton, @NonNull ConstraintLayout container,
      @NonNull HtmlWebView detailsWebView, @NonNull View divider, @NonNull MainHeader header,
      @NonNull TextView offerDescription, @NonNull TextView priceText, @NonNull ResultView resultView,
      @NonNull CheckBox termsCheckbox, @NonNull ConstraintLayout termsContainer,
      @NonNull TextView termsText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.detailsWebView = detailsWebView;
    this.divider = divider;
    this.header = header;
    this.offerDescription = offerDescription;
    this.priceText = priceText;
    this.resultView = resultView;
    this.termsCheckbox = termsCheckbox;
    this.termsContainer = termsContainer;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOfferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOfferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a non-null parent still
    // supplies layout params matching its type.
    View root = inflater.inflate(R.layout.screen_offer_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOfferConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it names the failed one. For example, if
    // terms_checkbox is missing, the eight earlier views are found and discarded and the message
    // names terms_checkbox.
    missingId: {
      id = R.id.action_button;
      TsaButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.details_web_view;
      HtmlWebView detailsWebView = ViewBindings.findChildViewById(rootView, id);
      if (detailsWebView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Lookups are confined to this rootView, so layouts of other screens that reuse the same
      // header id do not interfere.
      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.offer_description;
      TextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.result_view;
      ResultView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.terms_checkbox;
      CheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_container;
      ConstraintLayout termsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsContainer == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast fails with ClassCastException only after
      // every child has been found.
      return new ScreenOfferConfirmationBinding((ConstraintLayout) rootView, actionButton,
          container, detailsWebView, divider, header, offerDescription, priceText, resultView,
          termsCheckbox, termsContainer, termsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
