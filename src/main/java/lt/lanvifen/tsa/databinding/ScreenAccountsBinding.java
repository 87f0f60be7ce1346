/*
 * Binds the screen_accounts layout, a ConstraintLayout root holding one FragmentContainerView.
 * inflate creates the tree and passes it to bind, which finds the container by id and builds the
 * binding with the root. When the container is missing, bind fails with a NullPointerException
 * naming its id; a root of another type fails the cast with ClassCastException.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;

public final class ScreenAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found below the root by its id; a view with this id but a different type makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerAccounts;

  private ScreenAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerAccounts) {
    this.rootView = rootView;
    this.fragmentContainerAccounts = fragmentContainerAccounts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the layout root; with true the inflater would return the
    // parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.screen_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAccountsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_container_accounts;
      FragmentContainerView fragmentContainerAccounts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerAccounts == null) {
        break missingId;
      }

      return new ScreenAccountsBinding((ConstraintLayout) rootView, fragmentContainerAccounts);
    }
    // Only fragment_container_accounts is looked up, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
