/*
 * Wraps the screen_pildyk layout in a typed holder that gives direct access to its root
 * ConstraintLayout and five descendant views: a ComposeView, a MainHeader, a ResultView, a
 * TabLayout and a TabularViewPager. Both inflate overloads build the view tree and pass it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks each view up by id
 * and either builds the holder or throws with the name of the first id it could not find. The
 * fields are set once in the private constructor, so every instance that exists has all of them
 * non-null.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.common.views.ResultView;
import lt.lanvifen.tsa.features.pildyk.TabularViewPager;

public final class ScreenPildykBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeGlobalMessageHolder;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final ResultView resultView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabularViewPager viewPager;

  private ScreenPildykBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeGlobalMessageHolder, @NonNull MainHeader header,
      @NonNull ResultView resultView, @NonNull TabLayout tabLayout,
      @NonNull TabularViewPager viewPager) {
    this.rootView = rootView;
    this.composeGlobalMessageHolder = composeGlobalMessageHolder;
    this.header = header;
    this.resultView = resultView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPildykBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater makes no layout params for the root, and the tree comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPildykBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it would return the parent
    // rather than the layout's root, and the cast in bind would then fail. A non-null parent here
    // only supplies layout params for the root.
    View root = inflater.inflate(R.layout.screen_pildyk, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPildykBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup that succeeds falls through to the next, and a break skips the constructor while
    // id still holds the failed id. For example, a missing header leaves id equal to R.id.header,
    // and the checks after it never run.
    missingId: {
      id = R.id.compose_global_message_holder;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than producing null.
      ComposeView composeGlobalMessageHolder = ViewBindings.findChildViewById(rootView, id);
      if (composeGlobalMessageHolder == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.result_view;
      ResultView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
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

      // The cast requires the layout's top element to be a ConstraintLayout, and a different root
      // type fails here.
      return new ScreenPildykBinding((ConstraintLayout) rootView, composeGlobalMessageHolder,
          header, resultView, tabLayout, viewPager);
    }
    // getResourceName returns the package:type/entry form, so a missing header yields a message
    // ending in id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
