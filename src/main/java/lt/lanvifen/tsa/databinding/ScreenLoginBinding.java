/*
 * Binds the login screen: a FrameLayout root and a FrameLayout child with ID auth_content. inflate
 * builds R.layout.screen_login and passes the root to bind. bind checks only auth_content by ID.
 * containerRoot is the root itself, so it is the same object that getRoot() returns.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

public final class ScreenLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout authContent;

  @NonNull
  public final FrameLayout containerRoot;

  private ScreenLoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout authContent,
      @NonNull FrameLayout containerRoot) {
    this.rootView = rootView;
    this.authContent = authContent;
    this.containerRoot = containerRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLoginBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.auth_content;
      // The only lookup that can fail. If it does, id is R.id.auth_content when the message is
      // built.
      FrameLayout authContent = ViewBindings.findChildViewById(rootView, id);
      if (authContent == null) {
        break missingId;
      }

      // Cast from rootView instead of looked up, because findChildViewById never matches the root.
      // This field and rootView therefore always refer to one view.
      FrameLayout containerRoot = (FrameLayout) rootView;

      return new ScreenLoginBinding((FrameLayout) rootView, authContent, containerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
