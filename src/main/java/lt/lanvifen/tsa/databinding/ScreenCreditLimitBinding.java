/*
 * Gives typed access to the eleven child views of the credit-limit screen layout. Both inflate
 * overloads inflate R.layout.screen_credit_limit and pass the root to bind. bind can also be
 * called by itself on a view inflated elsewhere. bind looks up each child by id and stops at the
 * first one that is absent. Every field is final and is set once in the private constructor, which
 * only bind calls, so a binding always holds a non-null view for every field.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import lt.lanvifen.tsa.features.pildyk.AmountSelectionSpinner;

public final class ScreenCreditLimitBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, and getRoot is
   * the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout creditContent;

  @NonNull
  public final LinearLayout creditFaqAnswerContainer;

  @NonNull
  public final LinearLayout creditFaqContainer;

  @NonNull
  public final TextView creditFaqQuestion;

  @NonNull
  public final LinearLayout creditFaqQuestionContainer;

  @NonNull
  public final MainHeader creditHeader;

  @NonNull
  public final TsaButton creditLimitScreenButtonChangeLimit;

  @NonNull
  public final AmountSelectionSpinner creditLimitSelectionView;

  @NonNull
  public final ScrollView creditScrollView;

  @NonNull
  public final ResultView resultView;

  @NonNull
  public final TextView tsaTextView2;

  /**
   * Private so that bind is the only way to build an instance. bind reaches this call only after
   * every lookup has returned a view.
   */
  private ScreenCreditLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout creditContent, @NonNull LinearLayout creditFaqAnswerContainer,
      @NonNull LinearLayout creditFaqContainer, @NonNull TextView creditFaqQuestion,
      @NonNull LinearLayout creditFaqQuestionContainer, @NonNull MainHeader creditHeader,
      @NonNull TsaButton creditLimitScreenButtonChangeLimit,
      @NonNull AmountSelectionSpinner creditLimitSelectionView,
      @NonNull ScrollView creditScrollView, @NonNull ResultView resultView,
      @NonNull TextView tsaTextView2) {
    this.rootView = rootView;
    this.creditContent = creditContent;
    this.creditFaqAnswerContainer = creditFaqAnswerContainer;
    this.creditFaqContainer = creditFaqContainer;
    this.creditFaqQuestion = creditFaqQuestion;
    this.creditFaqQuestionContainer = creditFaqQuestionContainer;
    this.creditHeader = creditHeader;
    this.creditLimitScreenButtonChangeLimit = creditLimitScreenButtonChangeLimit;
    this.creditLimitSelectionView = creditLimitSelectionView;
    this.creditScrollView = creditScrollView;
    this.resultView = resultView;
    this.tsaTextView2 = tsaTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCreditLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params. attachToRoot stays false so this call
    // returns the layout root and not the parent, which is what bind needs; attaching, when asked
    // for, is done just below.
    View root = inflater.inflate(R.layout.screen_credit_limit, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCreditLimitBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    // Lookups run in a fixed order, and the first null leaves this labelled block, so only one
    // absent view is reported. For example, if both credit_header and result_view are absent, the
    // message names credit_header, because it is checked earlier.
    missingId: {
      id = R.id.credit_content;
      LinearLayout creditContent = ViewBindings.findChildViewById(rootView, id);
      if (creditContent == null) {
        break missingId;
      }

      id = R.id.creditFaqAnswerContainer;
      LinearLayout creditFaqAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditFaqAnswerContainer == null) {
        break missingId;
      }

      id = R.id.creditFaqContainer;
      LinearLayout creditFaqContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditFaqContainer == null) {
        break missingId;
      }

      id = R.id.creditFaqQuestion;
      TextView creditFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (creditFaqQuestion == null) {
        break missingId;
      }

      id = R.id.creditFaqQuestionContainer;
      LinearLayout creditFaqQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditFaqQuestionContainer == null) {
        break missingId;
      }

      id = R.id.credit_header;
      MainHeader creditHeader = ViewBindings.findChildViewById(rootView, id);
      if (creditHeader == null) {
        break missingId;
      }

      id = R.id.credit_limit_screen_button_change_limit;
      TsaButton creditLimitScreenButtonChangeLimit = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitScreenButtonChangeLimit == null) {
        break missingId;
      }

      id = R.id.creditLimitSelectionView;
      AmountSelectionSpinner creditLimitSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitSelectionView == null) {
        break missingId;
      }

      id = R.id.credit_scroll_view;
      ScrollView creditScrollView = ViewBindings.findChildViewById(rootView, id);
      if (creditScrollView == null) {
        break missingId;
      }

      id = R.id.result_view;
      ResultView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.tsaTextView2;
      TextView tsaTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (tsaTextView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout, for
      // example when bind gets the root of a different layout.
      return new ScreenCreditLimitBinding((ConstraintLayout) rootView, creditContent,
          creditFaqAnswerContainer, creditFaqContainer, creditFaqQuestion,
          creditFaqQuestionContainer, creditHeader, creditLimitScreenButtonChangeLimit,
          creditLimitSelectionView, creditScrollView, resultView, tsaTextView2);
    }
    // Reached only by a break from the block above. getResourceName turns the numeric id into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
