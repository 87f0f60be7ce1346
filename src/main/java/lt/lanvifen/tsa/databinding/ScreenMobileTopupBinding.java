/*
 * Binds the mobile top-up screen, holding a number input, an amount selector with a shimmer
 * skeleton, three radio buttons in a RadioGroup, action buttons and the scroll and content
 * containers. inflate builds R.layout.screen_mobile_topup and hands the root to bind. bind looks
 * up thirteen child views in a fixed order, stopping at the first one missing. It then casts the
 * root to FrameLayout and passes everything to the private constructor. Each field is final and
 * non-null once built, so code using the binding needs no null checks on these views.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.Tele2SlabRadioButton;
import lt.lanvifen.tsa.common.views.TsaButton;
import lt.lanvifen.tsa.features.pildyk.AmountSelectionSpinner;

public final class ScreenMobileTopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AmountSelectionSpinner amountSelectionSpinner;

  @NonNull
  public final TsaButton buttonHistory;

  @NonNull
  public final Tele2SlabRadioButton buttonMonthly;

  @NonNull
  public final Tele2SlabRadioButton buttonOneTime;

  @NonNull
  public final AppCompatImageButton buttonSearch;

  @NonNull
  public final TsaButton buttonTopup;

  @NonNull
  public final Tele2SlabRadioButton buttonWeekly;

  @NonNull
  public final RadioGroup buttonsPeriod;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final TextInputLayout inputNumberLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout skeletonAmountContainer;

  /**
   * Stores the arguments only. Which radio button sits inside buttonsPeriod is decided by the
   * layout, not by this class.
   */
  private ScreenMobileTopupBinding(@NonNull FrameLayout rootView,
      @NonNull AmountSelectionSpinner amountSelectionSpinner, @NonNull TsaButton buttonHistory,
      @NonNull Tele2SlabRadioButton buttonMonthly, @NonNull Tele2SlabRadioButton buttonOneTime,
      @NonNull AppCompatImageButton buttonSearch, @NonNull TsaButton buttonTopup,
      @NonNull Tele2SlabRadioButton buttonWeekly, @NonNull RadioGroup buttonsPeriod,
      @NonNull LinearLayout content, @NonNull EditText inputNumber,
      @NonNull TextInputLayout inputNumberLayout, @NonNull ScrollView scrollView,
      @NonNull ShimmerFrameLayout skeletonAmountContainer) {
    this.rootView = rootView;
    this.amountSelectionSpinner = amountSelectionSpinner;
    this.buttonHistory = buttonHistory;
    this.buttonMonthly = buttonMonthly;
    this.buttonOneTime = buttonOneTime;
    this.buttonSearch = buttonSearch;
    this.buttonTopup = buttonTopup;
    this.buttonWeekly = buttonWeekly;
    this.buttonsPeriod = buttonsPeriod;
    this.content = content;
    this.inputNumber = inputNumber;
    this.inputNumberLayout = inputNumberLayout;
    this.scrollView = scrollView;
    this.skeletonAmountContainer = skeletonAmountContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenMobileTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMobileTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_mobile_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. So when attachToParent is true, the root is already in the
    // parent even if a lookup then fails.
    return bind(root);
  }

  @NonNull
  public static ScreenMobileTopupBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // id is written just before each lookup. On a break it still holds the missing view's ID,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.amount_selection_spinner;
      // Searches descendants of rootView only. A null result means no view in this layout carries
      // the ID.
      AmountSelectionSpinner amountSelectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (amountSelectionSpinner == null) {
        break missingId;
      }

      id = R.id.button_history;
      TsaButton buttonHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonHistory == null) {
        break missingId;
      }

      id = R.id.button_monthly;
      Tele2SlabRadioButton buttonMonthly = ViewBindings.findChildViewById(rootView, id);
      // The three period buttons are found one by one, independently of the RadioGroup that
      // follows. Each needs its own ID to be present in the layout.
      if (buttonMonthly == null) {
        break missingId;
      }

      id = R.id.button_one_time;
      Tele2SlabRadioButton buttonOneTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonOneTime == null) {
        break missingId;
      }

      id = R.id.button_search;
      AppCompatImageButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.button_topup;
      TsaButton buttonTopup = ViewBindings.findChildViewById(rootView, id);
      if (buttonTopup == null) {
        break missingId;
      }

      id = R.id.button_weekly;
      Tele2SlabRadioButton buttonWeekly = ViewBindings.findChildViewById(rootView, id);
      if (buttonWeekly == null) {
        break missingId;
      }

      id = R.id.buttons_period;
      // The group is bound separately from its buttons. Grouping them in the layout is what makes
      // checking one button uncheck the others.
      RadioGroup buttonsPeriod = ViewBindings.findChildViewById(rootView, id);
      if (buttonsPeriod == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.input_number;
      // Example: if the first eight lookups succeed and this one returns null, id is
      // R.id.input_number when the block exits, so the message names input_number and no later
      // view is searched for.
      EditText inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.input_number_layout;
      TextInputLayout inputNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputNumberLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The scroll_view ID is also used by the offer confirmation binding, with a NestedScrollView
      // type there. Each binding searches only its own tree, so the two do not clash.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skeleton_amount_container;
      ShimmerFrameLayout skeletonAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonAmountContainer == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The FrameLayout cast of rootView is the
      // last check that can fail.
      return new ScreenMobileTopupBinding((FrameLayout) rootView, amountSelectionSpinner,
          buttonHistory, buttonMonthly, buttonOneTime, buttonSearch, buttonTopup, buttonWeekly,
          buttonsPeriod, content, inputNumber, inputNumberLayout, scrollView,
          skeletonAmountContainer);
    }
    // Converts the stored integer into a readable resource name. This is needed because the raw ID
    // number alone does not say which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
