/*
 * Holds typed references to the view_repair_main layout: a LinearLayout root with a TsaButton and
 * three text views. inflate creates the tree and passes it to bind, which searches for the four
 * children in turn and aborts at the first one missing, reporting its resource name. Callers get
 * the root through getRoot and the children through the public final fields.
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
import lt.lanvifen.tsa.common.views.TsaButton;

public final class ViewRepairMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own TsaButton, so the view under R.id.button must be that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TsaButton button;

  @NonNull
  public final TextView textImei;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textTitle;

  private ViewRepairMainBinding(@NonNull LinearLayout rootView, @NonNull TsaButton button,
      @NonNull TextView textImei, @NonNull TextView textNumber, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.button = button;
    this.textImei = textImei;
    this.textNumber = textNumber;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepairMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRepairMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_repair_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRepairMainBinding bind(@NonNull View rootView) {
    int id;
    // Order is button, IMEI text, number text, title text; if, say, the first three are found but
    // text_title is not, id still holds R.id.text_title when the break leaves the block, and that
    // name is thrown.
    missingId: {
      id = R.id.button;
      TsaButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.text_imei;
      TextView textImei = ViewBindings.findChildViewById(rootView, id);
      if (textImei == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a LinearLayout for this cast
      // to succeed.
      return new ViewRepairMainBinding((LinearLayout) rootView, button, textImei, textNumber,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
