/*
 * Binds the view_statistics_spinner_content layout: a ConstraintLayout root with an expand image,
 * a ClickEventSpinner and a text view. Both inflate overloads end in bind, which finds the three
 * children by ID in a fixed order and returns the holder when all are present. A missing child
 * stops the search and raises a NullPointerException carrying that child's resource name, so later
 * children are not checked.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.ClickEventSpinner;

public final class ViewStatisticsSpinnerContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView basicSpinnerImageExpand;

  /**
   * The lookup result is assigned to this app-specific spinner type, so a view of another class
   * under that ID fails with ClassCastException in bind.
   */
  @NonNull
  public final ClickEventSpinner basicSpinnerSpinner;

  @NonNull
  public final TextView basicSpinnerText;

  private ViewStatisticsSpinnerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView basicSpinnerImageExpand, @NonNull ClickEventSpinner basicSpinnerSpinner,
      @NonNull TextView basicSpinnerText) {
    this.rootView = rootView;
    this.basicSpinnerImageExpand = basicSpinnerImageExpand;
    this.basicSpinnerSpinner = basicSpinnerSpinner;
    this.basicSpinnerText = basicSpinnerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatisticsSpinnerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatisticsSpinnerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent true requires a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.view_statistics_spinner_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatisticsSpinnerContentBinding bind(@NonNull View rootView) {
    int id;
    // Order is image, spinner, text; for example, with the image present but the spinner absent,
    // id stays R.id.basic_spinner_spinner and the text lookup never runs.
    missingId: {
      id = R.id.basic_spinner_image_expand;
      ImageView basicSpinnerImageExpand = ViewBindings.findChildViewById(rootView, id);
      if (basicSpinnerImageExpand == null) {
        break missingId;
      }

      id = R.id.basic_spinner_spinner;
      ClickEventSpinner basicSpinnerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (basicSpinnerSpinner == null) {
        break missingId;
      }

      id = R.id.basic_spinner_text;
      TextView basicSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (basicSpinnerText == null) {
        break missingId;
      }

      // All children were found; the root must itself be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ViewStatisticsSpinnerContentBinding((ConstraintLayout) rootView,
          basicSpinnerImageExpand, basicSpinnerSpinner, basicSpinnerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
