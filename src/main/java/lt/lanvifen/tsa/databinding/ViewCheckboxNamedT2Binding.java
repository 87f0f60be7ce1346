/*
 * Binds a two-part checkbox layout: an image button used as the box and a text label, under a
 * ConstraintLayout root. inflate builds the tree and bind resolves both children by id before
 * constructing the binding, or throws naming the first missing one.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

public final class ViewCheckboxNamedT2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An image button rather than a CheckBox, so checked state is kept neither by this view type nor
   * by this binding.
   */
  @NonNull
  public final AppCompatImageButton viewCheckboxIcon;

  @NonNull
  public final TextView viewCheckboxText;

  private ViewCheckboxNamedT2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton viewCheckboxIcon, @NonNull TextView viewCheckboxText) {
    this.rootView = rootView;
    this.viewCheckboxIcon = viewCheckboxIcon;
    this.viewCheckboxText = viewCheckboxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxNamedT2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no layout params from a parent; the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxNamedT2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the inflate result for bind to cast;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_checkbox_named_t2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxNamedT2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_checkbox_icon;
      AppCompatImageButton viewCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckboxIcon == null) {
        break missingId;
      }

      id = R.id.view_checkbox_text;
      TextView viewCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckboxText == null) {
        break missingId;
      }

      return new ViewCheckboxNamedT2Binding((ConstraintLayout) rootView, viewCheckboxIcon,
          viewCheckboxText);
    }
    // With two lookups, id here holds view_checkbox_icon or view_checkbox_text, whichever was
    // found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
