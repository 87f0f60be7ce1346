/*
 * Binds the total payment layout, whose ConstraintLayout root holds a month title, an amount, a
 * due date, a debt text and a status icon with its text. inflate builds the tree and passes it to
 * bind, which looks up the six children by id and constructs the binding only when all are found;
 * otherwise it throws naming the first missing id.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

public final class TotalPayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountToPay;

  @NonNull
  public final TextView debtText;

  @NonNull
  public final TextView dueDateValue;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final TextView statusText;

  /**
   * Reached only from bind once all six lookups succeed, so every field is non-null.
   */
  private TotalPayLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountToPay,
      @NonNull TextView debtText, @NonNull TextView dueDateValue, @NonNull TextView monthTitle,
      @NonNull AppCompatImageView statusImage, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.amountToPay = amountToPay;
    this.debtText = debtText;
    this.dueDateValue = dueDateValue;
    this.monthTitle = monthTitle;
    this.statusImage = statusImage;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is detached and its layout attributes are not turned into layout
    // params; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; parent, if
    // given, only supplies layout params, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.total_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalPayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amount_to_pay;
      TextView amountToPay = ViewBindings.findChildViewById(rootView, id);
      if (amountToPay == null) {
        break missingId;
      }

      id = R.id.debt_text;
      TextView debtText = ViewBindings.findChildViewById(rootView, id);
      if (debtText == null) {
        break missingId;
      }

      id = R.id.due_date_value;
      TextView dueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (dueDateValue == null) {
        break missingId;
      }

      id = R.id.month_title;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.status_image;
      AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it runs
      // only after all six lookups passed, so a missing child is reported first.
      return new TotalPayLayoutBinding((ConstraintLayout) rootView, amountToPay, debtText,
          dueDateValue, monthTitle, statusImage, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
