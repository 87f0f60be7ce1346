/*
 * Wraps the screen_repair layout in a typed holder for its root LinearLayout and three
 * descendants: a LinearLayout named content, a MainHeader and a ScrollView. inflate creates the
 * tree, adds it to a parent only when asked, and passes it to bind. bind looks the views up by id
 * and throws naming the first one it cannot find.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;

public final class ScreenRepairBinding implements ViewBinding {
  /**
   * Unlike several sibling layouts, this root is a LinearLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final ScrollView scrollView;

  private ScreenRepairBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull MainHeader header, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned view is the layout's LinearLayout
    // root, which is what bind casts.
    View root = inflater.inflate(R.layout.screen_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRepairBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break with id still set to the failing lookup sends control to the throw. For example, a
    // missing scroll_view leaves id equal to R.id.scroll_view.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This cast fails if the layout's top element is not a LinearLayout.
      return new ScreenRepairBinding((LinearLayout) rootView, content, header, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
