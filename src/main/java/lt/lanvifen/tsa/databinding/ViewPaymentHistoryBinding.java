/*
 * Binds the payment history layout, whose views are inflated straight into a caller-supplied
 * parent that then serves as the binding's root. It exposes the error placeholder as a nested
 * ItemNoDataBinding, together with the payment list. bind finds both views by id and, if either is
 * absent, throws an exception naming the first missing one.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.features.invoices.PaymentListView;

public final class ViewPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ItemNoDataBinding error;

  @NonNull
  public final PaymentListView listPayment;

  private ViewPaymentHistoryBinding(@NonNull View rootView, @NonNull ItemNoDataBinding error,
      @NonNull PaymentListView listPayment) {
    this.rootView = rootView;
    this.error = error;
    this.listPayment = listPayment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's children are added directly to parent and parent itself is bound, so a null
   * parent is rejected up front with a NullPointerException.
   */
  @NonNull
  public static ViewPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_payment_history, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPaymentHistoryBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The nested binding is created as soon as the error view is found, before list_payment is
      // looked up.
      ItemNoDataBinding binding_error = ItemNoDataBinding.bind(error);

      id = R.id.list_payment;
      PaymentListView listPayment = ViewBindings.findChildViewById(rootView, id);
      if (listPayment == null) {
        break missingId;
      }

      return new ViewPaymentHistoryBinding(rootView, binding_error, listPayment);
    }
    // For example, if error is found but list_payment is not, id is R.id.list_payment here and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
