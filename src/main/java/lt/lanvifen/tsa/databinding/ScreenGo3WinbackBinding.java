/*
 * Binds the winback screen: a ConstraintLayout root holding a MainHeader and a ViewPager2. inflate
 * builds R.layout.screen_go3_winback and then calls bind. bind looks up header first and
 * view_pager second, stopping at the first one missing. Whichever ID was last written to id is the
 * one named in the thrown message, so a layout lacking both views reports only header.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;

public final class ScreenGo3WinbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final ViewPager2 viewPager;

  private ScreenGo3WinbackBinding(@NonNull ConstraintLayout rootView, @NonNull MainHeader header,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenGo3WinbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenGo3WinbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_go3_winback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenGo3WinbackBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // The header ID is shared with the offer confirmation layout. That is harmless because
      // findChildViewById only searches below this rootView.
      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both views were found, so the only remaining failure is the cast of rootView to
      // ConstraintLayout.
      return new ScreenGo3WinbackBinding((ConstraintLayout) rootView, header, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
