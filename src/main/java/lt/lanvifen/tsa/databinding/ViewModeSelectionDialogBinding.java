/*
 * Wraps the inflated mode-selection dialog layout and holds typed references to its three radio
 * buttons, their holders, images, labels and guidelines, so callers need no id lookups of their
 * own. Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * every child id in a fixed order and builds the binding only when all of them are found. The
 * first absent id stops the lookup and becomes a NullPointerException naming that resource. Fields
 * are final and set once in the private constructor, so a binding reflects the view tree as it was
 * when bind ran.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.Tele2SlabRadioButton;

public final class ViewModeSelectionDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails there with ClassCastException rather than later.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Tele2SlabRadioButton buttonDark;

  @NonNull
  public final Tele2SlabRadioButton buttonLight;

  @NonNull
  public final Tele2SlabRadioButton buttonSystem;

  @NonNull
  public final ConstraintLayout darkThemeHolder;

  @NonNull
  public final Guideline guideline25v;

  @NonNull
  public final Guideline guideline50v;

  @NonNull
  public final Guideline guideline75v;

  @NonNull
  public final ImageView imageBySystem;

  @NonNull
  public final ImageView imageDark;

  @NonNull
  public final ImageView imageLight;

  @NonNull
  public final ConstraintLayout lightThemeHolder;

  @NonNull
  public final ConstraintLayout systemThemeHolder;

  @NonNull
  public final TextView textModeDark;

  @NonNull
  public final TextView textModeLight;

  @NonNull
  public final TextView textModeSystem;

  @NonNull
  public final TextView tsaTextView3;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores the references.
   */
  private ViewModeSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Tele2SlabRadioButton buttonDark, @NonNull Tele2SlabRadioButton buttonLight,
      @NonNull Tele2SlabRadioButton buttonSystem, @NonNull ConstraintLayout darkThemeHolder,
      @NonNull Guideline guideline25v, @NonNull Guideline guideline50v,
      @NonNull Guideline guideline75v, @NonNull ImageView imageBySystem,
      @NonNull ImageView imageDark, @NonNull ImageView imageLight,
      @NonNull ConstraintLayout lightThemeHolder, @NonNull ConstraintLayout systemThemeHolder,
      @NonNull TextView textModeDark, @NonNull TextView textModeLight,
      @NonNull TextView textModeSystem, @NonNull TextView tsaTextView3) {
    this.rootView = rootView;
    this.buttonDark = buttonDark;
    this.buttonLight = buttonLight;
    this.buttonSystem = buttonSystem;
    this.darkThemeHolder = darkThemeHolder;
    this.guideline25v = guideline25v;
    this.guideline50v = guideline50v;
    this.guideline75v = guideline75v;
    this.imageBySystem = imageBySystem;
    this.imageDark = imageDark;
    this.imageLight = imageLight;
    this.lightThemeHolder = lightThemeHolder;
    this.systemThemeHolder = systemThemeHolder;
    this.textModeDark = textModeDark;
    this.textModeLight = textModeLight;
    this.textModeSystem = textModeSystem;
    this.tsaTextView3 = tsaTextView3;
  }

  /**
   * Returns the root view that bind received, typed as ConstraintLayout because bind cast it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters have no parent
   * to be resolved against, and the caller must add the root to a container itself.
   */
  @NonNull
  public static ViewModeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can generate layout params for the root;
   * attaching is done separately with addView after inflation and before bind. Passing
   * attachToParent true with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ViewModeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than the parent, and that root is what bind must cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_mode_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the sixteen child views by id through ViewBindings.findChildViewById. Each id is
   * assigned to id before its search, so a failed search leaves id pointing at the view that is
   * missing. Because the order is fixed, when several views are missing only the first one in this
   * order is reported.
   */
  @NonNull
  public static ViewModeSelectionDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // Each break jumps past the return to the error code after this labeled block; only the return
    // at the end of the block leaves bind normally.
    missingId: {
      id = R.id.button_dark;
      Tele2SlabRadioButton buttonDark = ViewBindings.findChildViewById(rootView, id);
      if (buttonDark == null) {
        break missingId;
      }

      id = R.id.button_light;
      Tele2SlabRadioButton buttonLight = ViewBindings.findChildViewById(rootView, id);
      if (buttonLight == null) {
        break missingId;
      }

      id = R.id.button_system;
      Tele2SlabRadioButton buttonSystem = ViewBindings.findChildViewById(rootView, id);
      if (buttonSystem == null) {
        break missingId;
      }

      id = R.id.dark_theme_holder;
      ConstraintLayout darkThemeHolder = ViewBindings.findChildViewById(rootView, id);
      if (darkThemeHolder == null) {
        break missingId;
      }

      id = R.id.guideline_25v;
      Guideline guideline25v = ViewBindings.findChildViewById(rootView, id);
      if (guideline25v == null) {
        break missingId;
      }

      id = R.id.guideline_50v;
      Guideline guideline50v = ViewBindings.findChildViewById(rootView, id);
      if (guideline50v == null) {
        break missingId;
      }

      id = R.id.guideline_75v;
      Guideline guideline75v = ViewBindings.findChildViewById(rootView, id);
      if (guideline75v == null) {
        break missingId;
      }

      id = R.id.image_by_system;
      ImageView imageBySystem = ViewBindings.findChildViewById(rootView, id);
      if (imageBySystem == null) {
        break missingId;
      }

      id = R.id.image_dark;
      ImageView imageDark = ViewBindings.findChildViewById(rootView, id);
      if (imageDark == null) {
        break missingId;
      }

      id = R.id.image_light;
      ImageView imageLight = ViewBindings.findChildViewById(rootView, id);
      if (imageLight == null) {
        break missingId;
      }

      id = R.id.light_theme_holder;
      ConstraintLayout lightThemeHolder = ViewBindings.findChildViewById(rootView, id);
      if (lightThemeHolder == null) {
        break missingId;
      }

      id = R.id.system_theme_holder;
      ConstraintLayout systemThemeHolder = ViewBindings.findChildViewById(rootView, id);
      if (systemThemeHolder == null) {
        break missingId;
      }

      id = R.id.text_mode_dark;
      TextView textModeDark = ViewBindings.findChildViewById(rootView, id);
      if (textModeDark == null) {
        break missingId;
      }

      id = R.id.text_mode_light;
      TextView textModeLight = ViewBindings.findChildViewById(rootView, id);
      if (textModeLight == null) {
        break missingId;
      }

      id = R.id.text_mode_system;
      TextView textModeSystem = ViewBindings.findChildViewById(rootView, id);
      if (textModeSystem == null) {
        break missingId;
      }

      id = R.id.tsaTextView3;
      TextView tsaTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (tsaTextView3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast requires the view handed
      // to bind to be a ConstraintLayout.
      return new ViewModeSelectionDialogBinding((ConstraintLayout) rootView, buttonDark, buttonLight,
          buttonSystem, darkThemeHolder, guideline25v, guideline50v, guideline75v, imageBySystem,
          imageDark, imageLight, lightThemeHolder, systemThemeHolder, textModeDark, textModeLight,
          textModeSystem, tsaTextView3);
    }
    // For example, if button_dark and button_light are found but button_system is not, id still
    // holds R.id.button_system here, and getResourceName yields a name such as
    // lt.lanvifen.tsa:id/button_system for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown rather than returned as null, so callers get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
