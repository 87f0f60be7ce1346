/*
 * Drives the account header spinner. It shows the active phone number, email or billing account, a
 * subtitle about the active plan, and whether account switching is allowed. Call setType before
 * loadPhoneNumbers or resolveSubtitle, because both branch on type. A null type takes the account
 * branch of loadPhoneNumbers and hides the subtitle. Plan status and customer lookups run on the
 * io scheduler and report on the ui scheduler, and their Disposables go into the inherited
 * compositeDisposableSubscriptions. onDataChanged reruns the matching loader when one of the
 * observed data types changes.
 */
package lt.lanvifen.tsa.features.account_selection;

import android.text.SpannedString;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.storage.cache.CachePolicy;
import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanStatusData;
import lt.lanvifen.tsa.common.data_models.price_plan.PricePlanStatusList;
import lt.lanvifen.tsa.common.data_models.user.Account;
import lt.lanvifen.tsa.common.data_models.user.AccountUIInfoMapper;
import lt.lanvifen.tsa.common.data_models.user.AccountsData;
import lt.lanvifen.tsa.common.data_models.user.Customer;
import lt.lanvifen.tsa.common.data_models.user.SelectionAccountType;
import lt.lanvifen.tsa.common.presenters.AppViewPresenter;
import lt.lanvifen.tsa.common.services.sync.SyncObservableController;
import lt.lanvifen.tsa.common.services.sync.repositories.FttpRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.PlanOffersRepository;
import lt.lanvifen.tsa.common.services.sync.repositories.UsersRepository;
import lt.lanvifen.tsa.common.storage.DataType;
import lt.lanvifen.tsa.common.utils.DateUtils;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.common.utils.Utils;
import lt.lanvifen.tsa.common.utils.reader.DateToVoice;
import lt.lanvifen.tsa.common.utils.schedulers.SchedulerProvider;
import lt.lanvifen.tsa.common.utils.span.SpannableUtils;

import timber.log.Timber;

public class PhoneSelectionViewPresenter extends AppViewPresenter<PhoneSelectionSpinner> {

	public static final String TAG = PhoneSelectionSpinner.class.getSimpleName();
	private final AppStorage appStorage;
	private final UserService userService;
	private final FttpRepository fttpRepository;
	private final SchedulerProvider schedulerProvider;
	private final PlanOffersRepository planOffersRepository;
	/**
	 * Picks the phone-number (MSISDN) display or the billing-account display. It is set only
	 * through setType.
	 */
	private AccountSelectionType type;
	/**
	 * ADMIN limits the switching check to admin customers and admin accounts. Any other value,
	 * null included, uses the full customer and account lists.
	 */
	private AccountDisplayFilter filter;
	private final UsersRepository usersRepository;
	private AccountUIInfoMapper accountUIInfoMapper;

	@Inject
	public PhoneSelectionViewPresenter(
			AppStorage appStorage, UserService userService,
			PlanOffersRepository planOffersRepository,
			FttpRepository fttpRepository,
			SchedulerProvider schedulerProvider,
			SyncObservableController syncObservableController,
			UsersRepository usersRepository,
			AccountUIInfoMapper accountUIInfoMapper) {
		super(syncObservableController, appStorage);
		this.appStorage = appStorage;
		this.userService = userService;
		this.fttpRepository = fttpRepository;
		this.schedulerProvider = schedulerProvider;
		this.planOffersRepository = planOffersRepository;
		this.usersRepository = usersRepository;
		this.accountUIInfoMapper = accountUIInfoMapper;
	}

	@Override
	public void setView(PhoneSelectionSpinner view) {
		super.setView(view);
	}


	/**
	 * Fills the header synchronously from UserService and AppStorage. Only the account branch
	 * starts async work, through resolveEnableAccountSwitching. A view must be attached, since
	 * every branch calls getView().
	 */
	public void loadPhoneNumbers() {
		if (type == AccountSelectionType.MSISDN) {
			String alias = userService.getActiveMsisdnAlias();
			if (userService.hasMobileServices()) {
				final SelectionAccountType selectedCustomerType = SelectionAccountType.Companion.fromString(appStorage.getSelectionAccountType());
				final String parentPhoneNumber = appStorage.getParentNumber();
				final String phoneNumber = userService.getActiveMsisdn();
				final String resolvedPhoneNumber;
				// A WATCH selection shows the parent number, prefixed with "+370", instead of the
				// active MSISDN. Its label comes from a string resource rather than from the alias
				// formatter.
				if (selectedCustomerType.equals(SelectionAccountType.WATCH)) {
					resolvedPhoneNumber = Utils.formatPhoneNumberToDisplay("+370" + parentPhoneNumber);
				} else {
					// resolvePhoneNumber returns an empty string when there is no active MSISDN,
					// so the formatter gets "" rather than null.
					resolvedPhoneNumber = Utils.formatPhoneNumberToDisplay(resolvePhoneNumber(phoneNumber));
				}
				final SpannedString phoneAlias = selectedCustomerType.equals(SelectionAccountType.WATCH)
						? new SpannedString(getView().getResources().getString(R.string.customer_selection_watch_active, resolvedPhoneNumber))
						: SpannableUtils.INSTANCE.formatPhoneNumberWithAlias(
						resolvedPhoneNumber, alias);
				getView().showActivePhoneNumber(phoneAlias);

				int icon = accountUIInfoMapper.getActiveUserIcon(selectedCustomerType);
				getView().showUserIcon(icon);
				// With mobile services, switching is enabled straight away, without the multi-user
				// check used in account mode.
				getView().enableAccountSwitching(true);
			} else {
				// The email is shown only when both the user entity and its email exist. Otherwise
				// the earlier text stays, but the generic icon and disabled switching are still
				// applied.
				if (appStorage.getUserEntity() != null && appStorage.getUserEntity().getEmail() != null) {
					final String email = appStorage.getUserEntity().getEmail();
					SpannedString emailAlias = SpannableUtils.INSTANCE.formatPhoneNumberWithAlias(email, alias);
					getView().showActivePhoneNumber(emailAlias);
				}
				getView().showUserIcon(R.drawable.ic_user);
				getView().enableAccountSwitching(false);
			}
		} else {
			final String billingAccountNumber = userService.getActiveAccountNo();
			// Spaces out the account number so a screen reader reads each character on its own.
			// For example, "12345" becomes "1 2 3 4 5".
			final String billingAccountAccessibilityDesc = billingAccountNumber != null
					? String.join(" ", billingAccountNumber.split(""))
					: billingAccountNumber;

			getView().showUserIcon(R.drawable.ic_user);
			getView().showActivePhoneNumber(SpannedString.valueOf(getView().getResources().getString(R.string.account_code) + " " + billingAccountNumber));
			getView().setContentDesc(SpannedString.valueOf(getView().getResources().getString(R.string.account_code) + " " + billingAccountAccessibilityDesc));
			// Switching is decided asynchronously, from the customer and account lists.
			resolveEnableAccountSwitching();
		}
	}

	/**
	 * Prepends the phone_code string resource to the number, or returns an empty string for null.
	 */
	private String resolvePhoneNumber(String phone) {
		return phone != null
				? String.format("%s%s", getView().getResources().getString(R.string.phone_code), phone)
				: "";
	}

	/**
	 * Only MSISDN mode with mobile services queries a repository. Account mode reads the alias
	 * directly, and every other case hides the subtitle.
	 */
	public void resolveSubtitle() {
		if (userService.hasMobileServices() && type == AccountSelectionType.MSISDN) {
			List<String> msisdns = new ArrayList<>();
			msisdns.add(userService.getActiveMsisdn());

			CachePolicy policy = CachePolicy.unlimitedCache();
			// Fiber-internet users get their plan from the FTTP repository and others from the
			// plan-offers repository. Both calls take the active account number and a one-element
			// list holding the active MSISDN.
			Single<PricePlanStatusList> statusList = userService.hasFiberInternet()
					? fttpRepository.fetchFTTPPlan(userService.getActiveAccountNo(), msisdns, policy)
					: planOffersRepository.getPricePlanStatusesSingle(userService.getActiveAccountNo(), msisdns, policy);

			statusList.subscribeOn(schedulerProvider.io())
					.observeOn(schedulerProvider.ui()).subscribe(new SingleObserver<PricePlanStatusList>() {
				@Override
				public void onSubscribe(Disposable d) {
					// Stored with the presenter's other subscriptions so this request is disposed
					// together with them.
					compositeDisposableSubscriptions.add(d);
				}

				@Override
				public void onSuccess(PricePlanStatusList status) {
					List<PricePlanStatusData> pricePlans = status.getList();
					if (!pricePlans.isEmpty()) {
						// Only the first plan in the returned list is used. An empty list hides
						// the subtitle.
						PricePlanStatusData plan = pricePlans.get(0);
						getView().showSubtitleContainer();
						String subDescDate;
						// Checked in order: unterminated, then Terminated, otherwise the binding
						// end date. The date is shown as text, with a spoken form from DateToVoice
						// as the accessible description.
						if (plan.isUnterminated()) {
							getView().showSubtitle(
									getView().getContext().getString(R.string.customer_selection_unlimited_agreement));
						} else if (plan.getStatus() == PricePlanStatusData.PricePlanStatus.Terminated) {
							getView().showSubtitle(
									getView().getContext().getString(R.string.customer_selection_terminated_agreement));
						} else {
							subDescDate = getView().getContext().getString(R.string.subscription_info_label) + " " + DateUtils.dateToString(plan.getBindingEnd());
							String subDescVoice = getView().getContext().getString(R.string.subscription_info_label) + " " + DateToVoice.INSTANCE.formatYearMonthDay(DateUtils.dateToString(plan.getBindingEnd()));
							getView().showSubtitleDate(subDescDate, subDescVoice);
						}
					} else {
						getView().hideSubtitleContainer();
					}
				}

				@Override
				public void onError(Throwable e) {
					// Failures are only logged, so the subtitle keeps whatever it showed before.
					Timber.w(e);
				}
			});
		} else if (type == AccountSelectionType.ACCOUNT_NO) {
			String accountAlias = userService.getAccountAlias();
			// A null or empty alias hides the subtitle instead of showing a blank line.
			if (accountAlias != null && accountAlias.length() > 0) {
				getView().showSubtitle(accountAlias);
				getView().showSubtitleContainer();
			} else {
				getView().hideSubtitleContainer();
			}
		} else {
			getView().hideSubtitleContainer();
		}
	}

	@Override
	public void onDataChanged(DataType type) {
		super.onDataChanged(type);
		// Returns early without a view, because both loaders call getView().
		if (!hasView()) {
			return;
		}

		// ALIAS triggers both the header and the subtitle. An ACTIVE_MSISDN change reloads only
		// the header, and an FTTP_PLAN change reloads only the subtitle.
		if (type == DataType.ACTIVE_MSISDN || type == DataType.CUSTOMER_TYPE || type == DataType.ALIAS) {
			loadPhoneNumbers();
		}

		if (type == DataType.SUBSCRIPTION_DATA || type == DataType.FTTP_PLAN || type == DataType.ALIAS) {
			resolveSubtitle();
		}
	}


	@Override
	public DataType[] getObservedDataTypes() {
		return new DataType[] {DataType.SUBSCRIPTION_DATA, DataType.FTTP_PLAN, DataType.ACTIVE_MSISDN,
				DataType.CUSTOMER_TYPE, DataType.ALIAS};
	}

	public void setType(AccountSelectionType type) {
		this.type = type;
	}

	public void setFilter(AccountDisplayFilter filter) {
		this.filter = filter;
	}

	/**
	 * An error in the lookup disables switching rather than reaching the user.
	 */
	public void resolveEnableAccountSwitching() {
		compositeDisposableSubscriptions.add(multipleUsersExistSingle()
				.subscribeOn(schedulerProvider.io())
				.observeOn(schedulerProvider.ui())
				.subscribe(multipleExist -> getView().enableAccountSwitching(multipleExist),
						error -> getView().enableAccountSwitching(false)));
	}

	/**
	 * Resolves false when AppStorage has no active account number. It resolves true as soon as
	 * more than one customer is returned. With one customer, the decision falls to that customer's
	 * accounts.
	 */
	private Single<Boolean> multipleUsersExistSingle() {
		if (appStorage.getActiveAccountNo() == null) {
			return Single.just(false);
		}
		return (filter == AccountDisplayFilter.ADMIN
				? usersRepository.getAdminCustomers(new CachePolicy.UseCache())
				: usersRepository.getCustomersSingle(new CachePolicy.UseCache()))
				.flatMap(customers -> {
						  // For example, two admin customers under the ADMIN filter give true
						  // without any account lookup.
						  if (customers.size() > 1) {
							  return Single.just(true);
						  }

						  final Customer customer = usersRepository.getActiveCustomer();
						  // With no active customer, or a customer without an id, the result is
						  // false.
						  if (customer != null && customer.getCustomerId() != null) {
							  return usersRepository.getCustomerAccountsData(customer.getCustomerId(), false)
									  .map(accounts -> {
										  AccountsData accountsData = accounts;
										  final List<Account> accountList = filter == AccountDisplayFilter.ADMIN
												  ? accountsData.getAdminAccountList()
												  : accountsData.getAccountList();
										  final Account activeCustomer = accountsData.findAccountForMsisdn(userService.getActiveMsisdn(), userService.getActiveAccountNo());
										  // If no account matches the active MSISDN and account
										  // number, switching stays off whatever the list sizes.
										  if (activeCustomer == null) return false;
										  if (type == AccountSelectionType.ACCOUNT_NO) {
											  // In account mode, two or more accounts in the
											  // filtered list enable switching.
											  return accountList.size() > 1;
										  } else {
											  // In MSISDN mode, the list must be non-empty, the
											  // active account must be an admin, and that account
											  // must hold more than one MSISDN. For example, an
											  // admin account with two MSISDNs gives true.
											  return !accountList.isEmpty() && activeCustomer.isAdmin() && activeCustomer.getMsisdns().size() > 1;
										  }
									  });
						  }

						  return Single.just(false);

					  }
				);

	}
}
