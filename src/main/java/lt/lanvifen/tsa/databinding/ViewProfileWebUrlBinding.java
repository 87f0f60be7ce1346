/*
 * Binds the profile web URL layout, whose title, description and button are inflated straight into
 * a caller's parent, which then acts as the binding's root. bind finds the three views in a fixed
 * order and throws a NullPointerException naming the first one missing.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.TsaButton;

public final class ViewProfileWebUrlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TsaButton button;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private ViewProfileWebUrlBinding(@NonNull View rootView, @NonNull TsaButton button,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches to the non-null parent and returns it, so parent itself is
   * bound. A null parent is refused before inflating.
   */
  @NonNull
  public static ViewProfileWebUrlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_profile_web_url, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileWebUrlBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // On a break, id is the missing view's id. For example, it is R.id.description when the button
    // exists but the description does not, and title is then never searched.
    missingId: {
      id = R.id.button;
      TsaButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View whose children hold these three ids can be bound,
      // not only a parent filled by inflate.
      return new ViewProfileWebUrlBinding(rootView, button, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
