/*
 * Binds the item_customer_header layout, a ConstraintLayout holding a customer dropdown with its
 * title, a search box in its own container, an add-services button in a frame, a loader frame and
 * an account-details container. Two of its entries are included item_account_detail layouts. These
 * are exposed as nested ItemAccountDetailBinding objects built by that class's bind, not as raw
 * views. bind walks the children in a fixed order, binding each include as soon as it is found,
 * and returns only when every child exists; a miss throws naming the id.
 */
package lt.lanvifen.tsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.views.TsaButton;
import lt.lanvifen.tsa.common.views.TsaEditText;
import lt.lanvifen.tsa.features.account_selection.CustomerSpinnerSelectionView;

public final class ItemCustomerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both detail items use the same inner title and value ids; each nested binding resolves them
   * under its own included root, so the two do not collide.
   */
  @NonNull
  public final ItemAccountDetailBinding accountIdItem;

  @NonNull
  public final ItemAccountDetailBinding accountManagerItem;

  @NonNull
  public final TsaButton addServicesButton;

  @NonNull
  public final FrameLayout addServicesContainer;

  @NonNull
  public final ConstraintLayout containerAccountDetails;

  @NonNull
  public final RelativeLayout containerSearch;

  @NonNull
  public final TsaEditText inputSearch;

  @NonNull
  public final FrameLayout loaderViewContainer;

  @NonNull
  public final CustomerSpinnerSelectionView selectCustomerDropdown;

  @NonNull
  public final TextView selectCustomerTitle;

  /**
   * Private; only bind supplies the arguments, each already checked and with the two includes
   * already bound.
   */
  private ItemCustomerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemAccountDetailBinding accountIdItem,
      @NonNull ItemAccountDetailBinding accountManagerItem,
      @NonNull TsaButton addServicesButton, @NonNull FrameLayout addServicesContainer,
      @NonNull ConstraintLayout containerAccountDetails,
      @NonNull RelativeLayout containerSearch, @NonNull TsaEditText inputSearch,
      @NonNull FrameLayout loaderViewContainer,
      @NonNull CustomerSpinnerSelectionView selectCustomerDropdown,
      @NonNull TextView selectCustomerTitle) {
    this.rootView = rootView;
    this.accountIdItem = accountIdItem;
    this.accountManagerItem = accountManagerItem;
    this.addServicesButton = addServicesButton;
    this.addServicesContainer = addServicesContainer;
    this.containerAccountDetails = containerAccountDetails;
    this.containerSearch = containerSearch;
    this.inputSearch = inputSearch;
    this.loaderViewContainer = loaderViewContainer;
    this.selectCustomerDropdown = selectCustomerDropdown;
    this.selectCustomerTitle = selectCustomerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so addView below attaches only on request; attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.item_customer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first miss, in the order written below, sets id and leaves the block, so later children
    // go unchecked.
    missingId: {
      View accountIdItem = ViewBindings.findChildViewById(rootView, R.id.account_id_item);
      if (accountIdItem == null) {
        id = R.id.account_id_item;
        break missingId;
      }
      // Binding the include right away means a missing title or value inside it throws from
      // ItemAccountDetailBinding.bind before any later header child is checked; for example, an
      // account_id_item without its value child reports R.id.value, not any header id.
      ItemAccountDetailBinding accountIdItemBinding = ItemAccountDetailBinding.bind(accountIdItem);
      View accountManagerItem = ViewBindings.findChildViewById(rootView, R.id.account_manager_item);
      if (accountManagerItem == null) {
        id = R.id.account_manager_item;
        break missingId;
      }
      // Same as above for the second detail item; a failure inside it also stops the walk here.
      ItemAccountDetailBinding accountManagerItemBinding = ItemAccountDetailBinding.bind(accountManagerItem);
      TsaButton addServicesButton = ViewBindings.findChildViewById(rootView, R.id.add_services_button);
      if (addServicesButton == null) {
        id = R.id.add_services_button;
        break missingId;
      }
      FrameLayout addServicesContainer = ViewBindings.findChildViewById(rootView, R.id.add_services_container);
      if (addServicesContainer == null) {
        id = R.id.add_services_container;
        break missingId;
      }
      ConstraintLayout containerAccountDetails = ViewBindings.findChildViewById(rootView, R.id.container_account_details);
      if (containerAccountDetails == null) {
        id = R.id.container_account_details;
        break missingId;
      }
      RelativeLayout containerSearch = ViewBindings.findChildViewById(rootView, R.id.container_search);
      if (containerSearch == null) {
        id = R.id.container_search;
        break missingId;
      }
      TsaEditText inputSearch = ViewBindings.findChildViewById(rootView, R.id.input_search);
      if (inputSearch == null) {
        id = R.id.input_search;
        break missingId;
      }
      FrameLayout loaderViewContainer = ViewBindings.findChildViewById(rootView, R.id.loader_view_container);
      if (loaderViewContainer == null) {
        id = R.id.loader_view_container;
        break missingId;
      }
      CustomerSpinnerSelectionView selectCustomerDropdown = ViewBindings.findChildViewById(rootView, R.id.select_customer_dropdown);
      if (selectCustomerDropdown == null) {
        id = R.id.select_customer_dropdown;
        break missingId;
      }
      TextView selectCustomerTitle = ViewBindings.findChildViewById(rootView, R.id.select_customer_title);
      if (selectCustomerTitle == null) {
        id = R.id.select_customer_title;
        break missingId;
      }
      // The root cast requires a ConstraintLayout; the nested bindings, not the raw include views,
      // are stored.
      return new ItemCustomerHeaderBinding((ConstraintLayout) rootView, accountIdItemBinding,
          accountManagerItemBinding, addServicesButton, addServicesContainer,
          containerAccountDetails, containerSearch, inputSearch, loaderViewContainer,
          selectCustomerDropdown, selectCustomerTitle);
    }
    // Only the header's own ids reach this line; failures inside the includes were already thrown
    // by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
