/*
 * Wraps the screen_pildyk_history layout in a typed holder for its root ConstraintLayout, a
 * MainHeader, a TabLayout and a TabularViewPager. inflate builds the tree without attaching it,
 * optionally adds it to a parent, and hands it to bind. bind resolves the three child views in a
 * fixed order and throws on the first one that is absent.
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

import com.google.android.material.tabs.TabLayout;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.features.pildyk.TabularViewPager;

public final class ScreenPildykHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabularViewPager viewPager;

  private ScreenPildykHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull MainHeader header,
      @NonNull TabLayout tabLayout, @NonNull TabularViewPager viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPildykHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPildykHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so that the root passed to bind is this layout's own top view,
    // not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.screen_pildyk_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPildykHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order header, tab_layout, view_pager. A break leaves id at the failing
    // entry, so only the first missing view is reported.
    missingId: {
      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      TabularViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ScreenPildykHistoryBinding((ConstraintLayout) rootView, header, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
