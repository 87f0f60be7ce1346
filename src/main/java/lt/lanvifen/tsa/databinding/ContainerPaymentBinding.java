/*
 * Gives typed access to the container_payment layout: an account code text, a TsaEditText for the
 * payment value and a currency label, all inside a LinearLayout root. inflate creates the views
 * and passes the root to bind. bind resolves the three children in that order and throws a
 * NullPointerException carrying the resource name of the first one it cannot find. No value is
 * read or checked here; the binding only holds the view references.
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

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.TsaEditText;

public final class ContainerPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountCode;

  @NonNull
  public final TsaEditText editPaymentValue;

  @NonNull
  public final TextView payCurrency;

  private ContainerPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView accountCode,
      @NonNull TsaEditText editPaymentValue, @NonNull TextView payCurrency) {
    this.rootView = rootView;
    this.accountCode = accountCode;
    this.editPaymentValue = editPaymentValue;
    this.payCurrency = payCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens in the next step, and only
    // when requested.
    View root = inflater.inflate(R.layout.container_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break exits with id naming the view
    // that was not found.
    missingId: {
      id = R.id.account_code;
      TextView accountCode = ViewBindings.findChildViewById(rootView, id);
      if (accountCode == null) {
        break missingId;
      }

      id = R.id.edit_payment_value;
      TsaEditText editPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentValue == null) {
        break missingId;
      }

      id = R.id.pay_currency;
      TextView payCurrency = ViewBindings.findChildViewById(rootView, id);
      if (payCurrency == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ContainerPaymentBinding((LinearLayout) rootView, accountCode, editPaymentValue,
          payCurrency);
    }
    // The resource name of the missing ID is appended to a fixed prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
