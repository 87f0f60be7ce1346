/*
 * Binds the menu_invoice layout to typed fields so callers reach its views without repeated
 * lookups. Either inflate overload builds the view tree from the layout resource and passes the
 * root to bind. bind looks up ten children by id in a fixed order and builds the object only when
 * every one of them is found. The root must be a LinearLayout, and a missing child makes bind
 * throw a NullPointerException that names the resource. All fields are final and set once in the
 * private constructor, so a binding always reflects the tree it was built from.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

public final class MenuInvoiceBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; menuExpanded holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bill;

  @NonNull
  public final ImageView icDownloadBill;

  @NonNull
  public final ImageView icDownloadOutbound;

  @NonNull
  public final ImageView icPdfBill;

  @NonNull
  public final ImageView icPdfOutbound;

  @NonNull
  public final RelativeLayout invoiceRow;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot() give
   * one instance.
   */
  @NonNull
  public final LinearLayout menuExpanded;

  @NonNull
  public final FrameLayout outbound;

  @NonNull
  public final RelativeLayout outboundRow;

  @NonNull
  public final ProgressBar progressBarBill;

  @NonNull
  public final ProgressBar progressBarOutbound;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private MenuInvoiceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bill,
      @NonNull ImageView icDownloadBill, @NonNull ImageView icDownloadOutbound,
      @NonNull ImageView icPdfBill, @NonNull ImageView icPdfOutbound,
      @NonNull RelativeLayout invoiceRow, @NonNull LinearLayout menuExpanded,
      @NonNull FrameLayout outbound, @NonNull RelativeLayout outboundRow,
      @NonNull ProgressBar progressBarBill, @NonNull ProgressBar progressBarOutbound) {
    this.rootView = rootView;
    this.bill = bill;
    this.icDownloadBill = icDownloadBill;
    this.icDownloadOutbound = icDownloadOutbound;
    this.icPdfBill = icPdfBill;
    this.icPdfOutbound = icPdfOutbound;
    this.invoiceRow = invoiceRow;
    this.menuExpanded = menuExpanded;
    this.outbound = outbound;
    this.outboundRow = outboundRow;
    this.progressBarBill = progressBarBill;
    this.progressBarOutbound = progressBarOutbound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because with true the inflater returns the parent rather than
    // the layout root, and bind would then search and cast the wrong view. The parent still
    // supplies layout params, and attaching is done below as a separate step.
    View root = inflater.inflate(R.layout.menu_invoice, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this order, so when several views are missing only the first is reported; for
    // example, with both ic_pdf_bill and outbound absent, the message names ic_pdf_bill.
    missingId: {
      id = R.id.bill;
      // findChildViewById searches below the root, not the root itself, so each id here must
      // belong to a descendant.
      FrameLayout bill = ViewBindings.findChildViewById(rootView, id);
      if (bill == null) {
        break missingId;
      }

      id = R.id.ic_download_bill;
      ImageView icDownloadBill = ViewBindings.findChildViewById(rootView, id);
      if (icDownloadBill == null) {
        break missingId;
      }

      id = R.id.ic_download_outbound;
      ImageView icDownloadOutbound = ViewBindings.findChildViewById(rootView, id);
      if (icDownloadOutbound == null) {
        break missingId;
      }

      id = R.id.ic_pdf_bill;
      ImageView icPdfBill = ViewBindings.findChildViewById(rootView, id);
      if (icPdfBill == null) {
        break missingId;
      }

      id = R.id.ic_pdf_outbound;
      ImageView icPdfOutbound = ViewBindings.findChildViewById(rootView, id);
      if (icPdfOutbound == null) {
        break missingId;
      }

      id = R.id.invoice_row;
      RelativeLayout invoiceRow = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRow == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the passed view is not a LinearLayout, and it is
      // reached only after the six lookups above succeed.
      LinearLayout menuExpanded = (LinearLayout) rootView;

      id = R.id.outbound;
      FrameLayout outbound = ViewBindings.findChildViewById(rootView, id);
      if (outbound == null) {
        break missingId;
      }

      id = R.id.outbound_row;
      RelativeLayout outboundRow = ViewBindings.findChildViewById(rootView, id);
      if (outboundRow == null) {
        break missingId;
      }

      id = R.id.progress_bar_bill;
      ProgressBar progressBarBill = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBill == null) {
        break missingId;
      }

      id = R.id.progress_bar_outbound;
      ProgressBar progressBarOutbound = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOutbound == null) {
        break missingId;
      }

      return new MenuInvoiceBinding((LinearLayout) rootView, bill, icDownloadBill,
          icDownloadOutbound, icPdfBill, icPdfOutbound, invoiceRow, menuExpanded, outbound,
          outboundRow, progressBarBill, progressBarOutbound);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the package:type/entry form, such as a name ending in id/bill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
