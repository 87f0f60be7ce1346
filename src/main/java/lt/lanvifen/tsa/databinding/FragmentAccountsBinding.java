/*
 * Wraps the accounts screen layout by exposing five required descendants of a ConstraintLayout
 * root as public fields. inflate builds the view tree and hands its root to bind. bind resolves
 * every id in a fixed order and throws on the first one missing, so a returned binding never has a
 * null field.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.MainHeader;
import lt.lanvifen.tsa.features.invoices.InvoicesView;

public final class FragmentAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView lets Compose content be hosted inside this View-based layout.
   */
  @NonNull
  public final ComposeView composeGlobalMessageHolder;

  @NonNull
  public final MainHeader header;

  @NonNull
  public final InvoicesView invoicesView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SpringView springView;

  private FragmentAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeGlobalMessageHolder, @NonNull MainHeader header,
      @NonNull InvoicesView invoicesView, @NonNull ScrollView scrollView,
      @NonNull SpringView springView) {
    this.rootView = rootView;
    this.composeGlobalMessageHolder = composeGlobalMessageHolder;
    this.header = header;
    this.invoicesView = invoicesView;
    this.scrollView = scrollView;
    this.springView = springView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root has no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. Attaching is then done by hand,
    // which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.compose_global_message_holder;
      // Lookups search the views below rootView, not rootView itself. A null result means the id
      // is absent there.
      ComposeView composeGlobalMessageHolder = ViewBindings.findChildViewById(rootView, id);
      if (composeGlobalMessageHolder == null) {
        break missingId;
      }

      id = R.id.header;
      MainHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.invoices_view;
      InvoicesView invoicesView = ViewBindings.findChildViewById(rootView, id);
      if (invoicesView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spring_view;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all five lookups succeed, so a wrong root
      // type surfaces as a ClassCastException, not as a missing-id error.
      return new FragmentAccountsBinding((ConstraintLayout) rootView, composeGlobalMessageHolder,
          header, invoicesView, scrollView, springView);
    }
    // id still holds the failing lookup, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
