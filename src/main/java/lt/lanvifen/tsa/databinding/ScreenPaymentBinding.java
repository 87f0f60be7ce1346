/*
 * Binds the screen_payment layout to typed, non-null view fields. inflate builds the tree from
 * R.layout.screen_payment and passes the root to bind. bind finds six required children, casts the
 * root to ConstraintLayout, and builds the binding, or throws with the id of the first missing
 * child.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.common.views.ResultView;
import lt.lanvifen.tsa.features.invoices.BankListView;
import lt.lanvifen.tsa.features.invoices.PaymentContainerView;

public final class ScreenPaymentBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, and getRoot returns it with that narrowed type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BankListView bankListView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final PaymentContainerView paymentContainerView;

  @NonNull
  public final ResultView resultView;

  @NonNull
  public final ScrollView scrollView;

  private ScreenPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BankListView bankListView, @NonNull LinearLayout content,
      @NonNull MainHeader header, @NonNull PaymentContainerView paymentContainerView,
      @NonNull ResultView resultView, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bankListView = bankListView;
    this.content = content;
    this.header = header;
    this.paymentContainerView = paymentContainerView;
    this.resultView = resultView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the manual addView below does the
    // attaching. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.screen_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Lookups go from bank_list_view to scroll_view. If both are missing, the message names
    // bank_list_view.
    missingId: {
      id = R.id.bank_list_view;
      BankListView bankListView = ViewBindings.findChildViewById(rootView, id);
      if (bankListView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This id is camelCase, unlike the others. The lookup uses it exactly as written, so the
      // layout must declare the same spelling.
      id = R.id.paymentContainerView;
      PaymentContainerView paymentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainerView == null) {
        break missingId;
      }

      id = R.id.result_view;
      ResultView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root of another type throws
      // ClassCastException.
      return new ScreenPaymentBinding((ConstraintLayout) rootView, bankListView, content, header,
          paymentContainerView, resultView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
