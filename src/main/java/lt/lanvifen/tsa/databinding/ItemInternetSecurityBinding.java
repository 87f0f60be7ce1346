/*
 * Binds item_internet_security views that are inflated straight into a caller-supplied parent
 * rather than under a detached root of their own. inflate adds the layout's views to parent and
 * then binds parent itself. So getRoot returns that parent, and the three child fields are found
 * among its descendants. Neither a detached nor a non-attaching overload is offered, so a parent
 * is required.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

public final class ItemInternetSecurityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView typeText;

  private ItemInternetSecurityBinding(@NonNull View rootView, @NonNull TextView countText,
      @NonNull ImageView icon, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.countText = countText;
    this.icon = icon;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternetSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views become children
    // of parent. Its return value is parent itself and is not needed here.
    inflater.inflate(R.layout.item_internet_security, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemInternetSecurityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it on the first missing view in the
    // order count_text, icon, type_text.
    missingId: {
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // No cast is made: the root is whatever view the caller passed, usually the parent from
      // inflate.
      return new ItemInternetSecurityBinding(rootView, countText, icon, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
