/*
 * Binds the item_data_balance_bucket layout, a ConstraintLayout with title, date, remaining and
 * total text views and a progress bar. The class only holds references and sets no text or
 * progress value itself. inflate builds the layout and hands it to bind, which checks each child
 * and throws naming the first one absent.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

public final class ItemDataBalanceBucketBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without callers casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  /**
   * If the view under progress_bar_actual is of another class, the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar progressBarActual;

  @NonNull
  public final TextView remainingTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView totalTextView;

  private ItemDataBalanceBucketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull ProgressBar progressBarActual,
      @NonNull TextView remainingTextView, @NonNull TextView titleTextView,
      @NonNull TextView totalTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.progressBarActual = progressBarActual;
    this.remainingTextView = remainingTextView;
    this.titleTextView = titleTextView;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataBalanceBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataBalanceBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attaching happens through addView, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_data_balance_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataBalanceBucketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go date, progress bar, remaining, title, total; with title_text_view and
    // total_text_view both absent, id ends as title_text_view's.
    missingId: {
      TextView dateTextView = ViewBindings.findChildViewById(rootView, R.id.date_text_view);
      if (dateTextView == null) {
        id = R.id.date_text_view;
        break missingId;
      }
      ProgressBar progressBarActual = ViewBindings.findChildViewById(rootView, R.id.progress_bar_actual);
      if (progressBarActual == null) {
        id = R.id.progress_bar_actual;
        break missingId;
      }
      TextView remainingTextView = ViewBindings.findChildViewById(rootView, R.id.remaining_text_view);
      if (remainingTextView == null) {
        id = R.id.remaining_text_view;
        break missingId;
      }
      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.title_text_view);
      if (titleTextView == null) {
        id = R.id.title_text_view;
        break missingId;
      }
      TextView totalTextView = ViewBindings.findChildViewById(rootView, R.id.total_text_view);
      if (totalTextView == null) {
        id = R.id.total_text_view;
        break missingId;
      }
      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemDataBalanceBucketBinding((ConstraintLayout) rootView, dateTextView,
          progressBarActual, remainingTextView, titleTextView, totalTextView);
    }
    // Java's definite-assignment rule holds here because every break sets id first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
