/*
 * Binds the invoices screen layout, whose root is a ShimmerFrameLayout, to typed fields for the
 * pay button, invoice list, tabs, payment history, total and date views. inflate creates the tree
 * and hands the root to bind. bind resolves each child by id and returns a binding only when all
 * of them were found. Otherwise it stops at the first absent id and throws a NullPointerException
 * naming that resource. The root is exposed twice: through getRoot and as skeletonContainer.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.TsaButton;
import lt.lanvifen.tsa.features.invoices.InvoiceListView;
import lt.lanvifen.tsa.features.invoices.LeftRightButtonsView;
import lt.lanvifen.tsa.features.invoices.PayTotalView;
import lt.lanvifen.tsa.features.invoices.PaymentHistoryView;

/**
 * The only route to an instance is bind, so a caller never sees a partly filled binding.
 */
public final class ViewInvoicesBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TsaButton buttonPay;

  @NonNull
  public final InvoiceListView invoicesListView;

  @NonNull
  public final TextView invoicesMoreButton;

  @NonNull
  public final LeftRightButtonsView invoicesTabs;

  @NonNull
  public final LinearLayout noBankErrorLayout;

  @NonNull
  public final PaymentHistoryView paymentsView;

  /**
   * This is the same object as rootView, so changing its state also changes the root that getRoot
   * returns.
   */
  @NonNull
  public final ShimmerFrameLayout skeletonContainer;

  /**
   * Despite the text-like name, this field is typed as PayTotalView, and the lookup must find a
   * view of that type under text_pay_value.
   */
  @NonNull
  public final PayTotalView textPayValue;

  @NonNull
  public final TextView updatedDateText;

  private ViewInvoicesBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TsaButton buttonPay,
      @NonNull InvoiceListView invoicesListView, @NonNull TextView invoicesMoreButton,
      @NonNull LeftRightButtonsView invoicesTabs, @NonNull LinearLayout noBankErrorLayout,
      @NonNull PaymentHistoryView paymentsView, @NonNull ShimmerFrameLayout skeletonContainer,
      @NonNull PayTotalView textPayValue, @NonNull TextView updatedDateText) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.invoicesListView = invoicesListView;
    this.invoicesMoreButton = invoicesMoreButton;
    this.invoicesTabs = invoicesTabs;
    this.noBankErrorLayout = noBankErrorLayout;
    this.paymentsView = paymentsView;
    this.skeletonContainer = skeletonContainer;
    this.textPayValue = textPayValue;
    this.updatedDateText = updatedDateText;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns an unattached root whose layout params have not been set by any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so its return value is the layout root that bind expects.
    // Attaching is done separately, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // The order of the lookups decides which id is reported. For example, if both invoices_tabs
    // and updated_date_text are missing, the break happens at invoices_tabs, and only that name
    // appears in the message.
    missingId: {
      id = R.id.button_pay;
      TsaButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.invoices_list_view;
      InvoiceListView invoicesListView = ViewBindings.findChildViewById(rootView, id);
      if (invoicesListView == null) {
        break missingId;
      }

      id = R.id.invoices_more_button;
      TextView invoicesMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (invoicesMoreButton == null) {
        break missingId;
      }

      id = R.id.invoices_tabs;
      LeftRightButtonsView invoicesTabs = ViewBindings.findChildViewById(rootView, id);
      if (invoicesTabs == null) {
        break missingId;
      }

      id = R.id.no_bank_error_layout;
      LinearLayout noBankErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBankErrorLayout == null) {
        break missingId;
      }

      id = R.id.payments_view;
      PaymentHistoryView paymentsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentsView == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up. If the root is not a
      // ShimmerFrameLayout, a ClassCastException is thrown here, before text_pay_value and
      // updated_date_text are checked.
      ShimmerFrameLayout skeletonContainer = (ShimmerFrameLayout) rootView;

      id = R.id.text_pay_value;
      PayTotalView textPayValue = ViewBindings.findChildViewById(rootView, id);
      if (textPayValue == null) {
        break missingId;
      }

      id = R.id.updated_date_text;
      TextView updatedDateText = ViewBindings.findChildViewById(rootView, id);
      if (updatedDateText == null) {
        break missingId;
      }

      // The same root reference fills both rootView and skeletonContainer.
      return new ViewInvoicesBinding((ShimmerFrameLayout) rootView, buttonPay, invoicesListView,
          invoicesMoreButton, invoicesTabs, noBankErrorLayout, paymentsView, skeletonContainer,
          textPayValue, updatedDateText);
    }
    // Only a break reaches this point, so id names the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
