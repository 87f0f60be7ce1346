/*
 * Declares the app's dependency-injection tree for Dagger and Hilt: a root singleton component and
 * seven subcomponents, for services, activity-retained state, activities, fragments, views inside
 * fragments, plain views, and view models. Each child is reached from its parent through a small
 * module that names the subcomponent and binds its Builder to the matching Hilt builder type, and
 * the parent implements the entry point through which Hilt's component managers fetch that
 * builder. Control goes down the tree: SingletonC, then ActivityRetainedC, then ActivityC, then
 * FragmentC, then ViewWithFragmentC, with ServiceC under SingletonC, ViewC under ActivityC and
 * ViewModelC under ActivityRetainedC. Which classes can be injected at which level is set by the
 * *_GeneratedInjector interfaces each component implements, and every component can use the
 * bindings of all its ancestors but none of its descendants'.
 */
package lt.lanvifen.tsa;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import lt.lanvifen.tsa.common.activities.ScopedActivity_GeneratedInjector;
import lt.lanvifen.tsa.common.activities.WrappedActivity_GeneratedInjector;
import lt.lanvifen.tsa.common.di.module.AppModule;
import lt.lanvifen.tsa.common.di.module.DatabaseModule;
import lt.lanvifen.tsa.common.di.module.PresentersModule;
import lt.lanvifen.tsa.common.di.module.SchedulerModuleNew;
import lt.lanvifen.tsa.common.network.NetworkModule;
import lt.lanvifen.tsa.common.screens.Screen_GeneratedInjector;
import lt.lanvifen.tsa.common.services.notifications.MyFirebaseMessagingService_GeneratedInjector;
import lt.lanvifen.tsa.common.views.FooterBarView_GeneratedInjector;
import lt.lanvifen.tsa.common.views.LoaderBarsView_GeneratedInjector;
import lt.lanvifen.tsa.common.views.ResultView_GeneratedInjector;
import lt.lanvifen.tsa.common.views.Tele2Loading_GeneratedInjector;
import lt.lanvifen.tsa.features.account_selection.AddCustomerFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.account_selection.CustomerSelectionActivity_GeneratedInjector;
import lt.lanvifen.tsa.features.account_selection.CustomerSelectionFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionSpinner_GeneratedInjector;
import lt.lanvifen.tsa.features.add_service.challenge.AddServicesChallengeFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.add_service.external.AddServicesExternalFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.add_service.msisdn.EnterMSISDNFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.add_service.puk.AddServicesPUKFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.credit_limit.CreditLimitScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.data_bucket_ordering.active.ActiveDataScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.data_bucket_ordering.available.AvailableDataScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.data_bucket_ordering.main.OrderMoreDataScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.data_buckets.DataBalanceBucketsScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.email_change.EmailAlreadyUsedFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.email_change.EnterChallengeFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.email_change.EnterEmailFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.empty_account.EmptyAccountActivity_GeneratedInjector;
import lt.lanvifen.tsa.features.empty_account.main.EmptyMainFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.force_update.UpdateActivity_GeneratedInjector;
import lt.lanvifen.tsa.features.go3.cancellation.Go3SubscriptionCancellationScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.go3.main.Go3OffersScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.go3.main.v2.email.Go3EmailEditFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.go3.main.v2.email.Go3EmailEditViewModel_HiltModules;
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.go3.main.v2.offers.Go3OffersViewModel_HiltModules;
import lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit.Go3ThemeEditFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.go3.main.v2.offers.theme.edit.Go3ThemeEditViewModel_HiltModules;
import lt.lanvifen.tsa.features.go3.main.v2.preview.Go3OfferPreviewFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.go3.order.Go3SubscriptionScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.go3.winback.Go3WinBackScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.help.HelpFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.help.HelpViewModel_HiltModules;
import lt.lanvifen.tsa.features.help.contact_phone.ContactPhoneFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.help.contact_phone.ContactPhoneViewModel_HiltModules;
import lt.lanvifen.tsa.features.insurances.InsuranceMainFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.insurances.active.InsuranceActiveFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.insurances.active.info.HelpOnTheWayFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.insurances.active.info.PriceInfoFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.insurances.offers.InsuranceOffersV2Fragment_GeneratedInjector;
import lt.lanvifen.tsa.features.insurances.offers.InsuranceOffersV2ViewModel_HiltModules;
import lt.lanvifen.tsa.features.insurances.order.InsuranceMainViewModel_HiltModules;
import lt.lanvifen.tsa.features.insurances.order.confirmation.presentation.InsuranceOrderConfirmationFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.insurances.order.confirmation.presentation.InsuranceOrderConfirmationViewModel_HiltModules;
import lt.lanvifen.tsa.features.insurances.order.overview.presentation.InsuranceOrderOverviewFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.insurances.order.overview.presentation.InsuranceOrderOverviewViewModel_HiltModules;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityDomainsFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityDomainsViewModel_HiltModules;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityRulesFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.internet_security.InternetSecurityRulesViewModel_HiltModules;
import lt.lanvifen.tsa.features.internet_security.InternetSecuritySettingsFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.internet_security.InternetSecuritySettingsViewModel_HiltModules;
import lt.lanvifen.tsa.features.internet_security.overview.InternetSecurityOverviewFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.internet_security.overview.InternetSecurityOverviewViewModel_HiltModules;
import lt.lanvifen.tsa.features.invoices.AccountsFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.invoices.AccountsScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.invoices.BankListView_GeneratedInjector;
import lt.lanvifen.tsa.features.invoices.InvoiceListView_GeneratedInjector;
import lt.lanvifen.tsa.features.invoices.InvoicesView_GeneratedInjector;
import lt.lanvifen.tsa.features.invoices.PaymentContainerView_GeneratedInjector;
import lt.lanvifen.tsa.features.invoices.PaymentScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.invoices.WebViewScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.main.MainActivity_GeneratedInjector;
import lt.lanvifen.tsa.features.more.MoreFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.more.MoreScreen2_GeneratedInjector;
import lt.lanvifen.tsa.features.my_devices.DevicesScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.offers.OfferScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.offers.OffersScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.offers.PdfScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.offers.details.OfferDetailsFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.offers.details.OfferDetailsViewModel_HiltModules;
import lt.lanvifen.tsa.features.offers.details.confirmation.OfferDetailsConfirmationFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.offers.details.confirmation.OfferDetailsConfirmationViewModel_HiltModules;
import lt.lanvifen.tsa.features.offers.details.info.OfferDetailsInfoFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.offers.details.presale.description.PresaleDescriptionFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.offers.v2.grid.OffersFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.offers.v2.grid.OffersViewModel_HiltModules;
import lt.lanvifen.tsa.features.onboarding.OnboardingActivity_GeneratedInjector;
import lt.lanvifen.tsa.features.onboarding.auth.LoginView_GeneratedInjector;
import lt.lanvifen.tsa.features.overview.BucketBalanceView_GeneratedInjector;
import lt.lanvifen.tsa.features.overview.BucketsContainerView_GeneratedInjector;
import lt.lanvifen.tsa.features.overview.CreditView_GeneratedInjector;
import lt.lanvifen.tsa.features.overview.OverviewScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.overview.RestrinctionMessageView_GeneratedInjector;
import lt.lanvifen.tsa.features.overview.TopBannerView_GeneratedInjector;
import lt.lanvifen.tsa.features.overview.WatchedRepairsView_GeneratedInjector;
import lt.lanvifen.tsa.features.overview.mmbanner.MarketingBannerContainerView_GeneratedInjector;
import lt.lanvifen.tsa.features.overview.plan.PlanView_GeneratedInjector;
import lt.lanvifen.tsa.features.password_change.ChangePasswordScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.password_change.PasswordOnboardingFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.pildyk.PhoneContactsScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.pildyk.PildykHistoryScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.pildyk.TopupHistoryScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.pildyk.order.PildykScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.pildyk.order.order_plan.OrderPrepaidPlanScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.pildyk.order.topup.MobileTopupScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.profile.management.accounts.MyAccountFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.profile.management.accounts.MyAccountsViewModel_HiltModules;
import lt.lanvifen.tsa.features.profile.management.administrators.AdministratorsFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.profile.management.administrators.AdministratorsViewModel_HiltModules;
import lt.lanvifen.tsa.features.profile.settings.SettingsFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.profile.settings.SettingsViewModel_HiltModules;
import lt.lanvifen.tsa.features.review.ReviewActivity_GeneratedInjector;
import lt.lanvifen.tsa.features.review.ReviewFeedbackFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.review.ReviewInitialFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.services.ServicesScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.services.v2.ServicesFragment_GeneratedInjector;
import lt.lanvifen.tsa.features.services.v2.ServicesViewModel_HiltModules;
import lt.lanvifen.tsa.features.smartmaster.RepairScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.smartmaster.RepairSearchScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.smartmaster.SmartmasterScreen_GeneratedInjector;
import lt.lanvifen.tsa.features.statistics.StatisticsScreen2_GeneratedInjector;
import lt.lanvifen.tsa.features.warmbilling.WarmBillingFragment_GeneratedInjector;
import lt.lanvifen.tsa.widget.v2.BaseWidgetProvider_GeneratedInjector;
import lt.lanvifen.tsa.widget.v2.Credit2x2WidgetProvider_GeneratedInjector;
import lt.lanvifen.tsa.widget.v2.Data4x2WidgetProvider_GeneratedInjector;
import lt.lanvifen.tsa.widget.v2.DataES2x2WidgetProvider_GeneratedInjector;
import lt.lanvifen.tsa.widget.v2.DataTotal2x2WidgetProvider_GeneratedInjector;
import lt.lanvifen.tsa.widget.v2.Full5x2WidgetProvider_GeneratedInjector;

/**
 * Holds only nested module and component types and has no state. Nothing here is called directly:
 * Dagger reads the annotations and supplies the concrete implementations of the abstract component
 * classes.
 */
public final class TsaApplication_HiltComponents {
  /**
   * Private, so the outer class is never instantiated and serves only as a namespace for the
   * nested types.
   */
  private TsaApplication_HiltComponents() {
  }

  /**
   * Listing ServiceC under subcomponents makes ServiceC.Builder available in whichever component
   * installs this module, here SingletonC. Without this module in SingletonC's list, the root
   * would have no way to create service components.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC. View-model components therefore see the
   * retained component's bindings, including the view-model keys and saved-state module registered
   * there, but never activity, fragment or view bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Same pattern as the service binding: ViewModelC.Builder extends ViewModelComponentBuilder,
     * so Hilt code that asks for the library type receives this builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so views injected through ViewC are children of the activity component
   * and see its bindings. They see no fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds the view builder to Hilt's ViewComponentBuilder type. ActivityC exposes this builder
     * through ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so a ViewWithFragmentC can only be built as a child of a fragment
   * component.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the builder to Hilt's ViewWithFragmentComponentBuilder type. FragmentC exposes it
     * through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed at the root, so ActivityRetainedC hangs directly under SingletonC and not under any
   * activity component. SingletonC exposes the builder through the
   * ActivityRetainedComponentBuilderEntryPoint wrapper it implements.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which also implements
   * ActivityComponentManager.ActivityComponentBuilderEntryPoint. Together they let each activity
   * component be built as a child of a retained component, so activities see retained and root
   * bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityC.Builder to Hilt's ActivityComponentBuilder type, the type the activity
     * builder entry point returns.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC and paired with
   * FragmentComponentManager.FragmentComponentBuilderEntryPoint on that class. Fragment components
   * are therefore children of the hosting activity's component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentC.Builder to Hilt's FragmentComponentBuilder type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          DatabaseModule.class,
          NetworkModule.class,
          PresentersModule.class,
          SchedulerModuleNew.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements TsaApplication_GeneratedInjector,
      BaseWidgetProvider_GeneratedInjector,
      Credit2x2WidgetProvider_GeneratedInjector,
      Data4x2WidgetProvider_GeneratedInjector,
      DataES2x2WidgetProvider_GeneratedInjector,
      DataTotal2x2WidgetProvider_GeneratedInjector,
      Full5x2WidgetProvider_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Attaches one service injector and installs no modules, so the messaging service sees only root
   * bindings plus what ServiceComponent itself supplies. Any other service that needs injection
   * has to have its injector added to this list.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      MyFirebaseMessagingService_GeneratedInjector,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each view model's KeyModule here pairs with a BindsModule for the same view model in
   * ViewModelC. Twenty view models appear in both lists, so adding or removing one means editing
   * both lists together. The two builder modules make ViewModelC and ActivityC children of this
   * component. That lets an activity and its view models share the retained-level bindings, such
   * as the SavedStateHandle and lifecycle modules. Dagger ignores the order of entries in a module
   * list.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_SavedStateHandleModule.class,
          ViewModelCBuilderModule.class,
          ActivityCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AdministratorsViewModel_HiltModules.KeyModule.class,
          ContactPhoneViewModel_HiltModules.KeyModule.class,
          Go3EmailEditViewModel_HiltModules.KeyModule.class,
          Go3OffersViewModel_HiltModules.KeyModule.class,
          Go3ThemeEditViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          InsuranceMainViewModel_HiltModules.KeyModule.class,
          InsuranceOffersV2ViewModel_HiltModules.KeyModule.class,
          InsuranceOrderConfirmationViewModel_HiltModules.KeyModule.class,
          InsuranceOrderOverviewViewModel_HiltModules.KeyModule.class,
          InternetSecurityDomainsViewModel_HiltModules.KeyModule.class,
          InternetSecurityOverviewViewModel_HiltModules.KeyModule.class,
          InternetSecurityRulesViewModel_HiltModules.KeyModule.class,
          InternetSecuritySettingsViewModel_HiltModules.KeyModule.class,
          MyAccountsViewModel_HiltModules.KeyModule.class,
          OfferDetailsConfirmationViewModel_HiltModules.KeyModule.class,
          OfferDetailsViewModel_HiltModules.KeyModule.class,
          OffersViewModel_HiltModules.KeyModule.class,
          ServicesViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger supplies this builder's implementation. Extending ActivityRetainedComponentBuilder
    // makes it bindable under the Hilt type in ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Eight activity injectors are attached, and FragmentC and ViewC become children through the two
   * builder modules. The DefaultViewModelFactories and HiltViewModelFactory entry points are how
   * activities reach the view-model factory. For example, MainActivity is injected by walking from
   * SingletonC to ActivityRetainedC through its builder entry point, then to ActivityC through
   * ActivityComponentBuilderEntryPoint, whose MainActivity injector method then runs on the
   * activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      CustomerSelectionActivity_GeneratedInjector,
      EmptyAccountActivity_GeneratedInjector,
      UpdateActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      ReviewActivity_GeneratedInjector,
      ScopedActivity_GeneratedInjector,
      WrappedActivity_GeneratedInjector,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger supplies this builder's implementation. Extending ActivityComponentBuilder makes it
    // bindable under the Hilt type in ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The injection level of a class is set by membership in this list, not by its name. Three Go3
   * classes ending in Screen are injected here at fragment level, while most Screen classes sit in
   * ViewC. Moving a class between the two lists changes which bindings it can see. Fragments also
   * get the view-model factory through DefaultViewModelFactories.FragmentEntryPoint, and they see
   * activity, retained and root bindings as ancestors.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      AddCustomerFragment_GeneratedInjector,
      CustomerSelectionFragment_GeneratedInjector,
      AddServicesChallengeFragment_GeneratedInjector,
      AddServicesExternalFragment_GeneratedInjector,
      EnterMSISDNFragment_GeneratedInjector,
      AddServicesPUKFragment_GeneratedInjector,
      EmailAlreadyUsedFragment_GeneratedInjector,
      EnterChallengeFragment_GeneratedInjector,
      EnterEmailFragment_GeneratedInjector,
      EmptyMainFragment_GeneratedInjector,
      Go3SubscriptionCancellationScreen_GeneratedInjector,
      Go3EmailEditFragment_GeneratedInjector,
      Go3OffersFragment_GeneratedInjector,
      Go3ThemeEditFragment_GeneratedInjector,
      Go3OfferPreviewFragment_GeneratedInjector,
      Go3SubscriptionScreen_GeneratedInjector,
      Go3WinBackScreen_GeneratedInjector,
      HelpFragment_GeneratedInjector,
      ContactPhoneFragment_GeneratedInjector,
      InsuranceMainFragment_GeneratedInjector,
      InsuranceActiveFragment_GeneratedInjector,
      HelpOnTheWayFragment_GeneratedInjector,
      PriceInfoFragment_GeneratedInjector,
      InsuranceOffersV2Fragment_GeneratedInjector,
      InsuranceOrderConfirmationFragment_GeneratedInjector,
      InsuranceOrderOverviewFragment_GeneratedInjector,
      InternetSecurityDomainsFragment_GeneratedInjector,
      InternetSecurityFragment_GeneratedInjector,
      InternetSecurityRulesFragment_GeneratedInjector,
      InternetSecuritySettingsFragment_GeneratedInjector,
      InternetSecurityOverviewFragment_GeneratedInjector,
      AccountsFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      OfferDetailsFragment_GeneratedInjector,
      OfferDetailsConfirmationFragment_GeneratedInjector,
      OfferDetailsInfoFragment_GeneratedInjector,
      PresaleDescriptionFragment_GeneratedInjector,
      OffersFragment_GeneratedInjector,
      PasswordOnboardingFragment_GeneratedInjector,
      MyAccountFragment_GeneratedInjector,
      AdministratorsFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      ReviewFeedbackFragment_GeneratedInjector,
      ReviewInitialFragment_GeneratedInjector,
      ServicesFragment_GeneratedInjector,
      WarmBillingFragment_GeneratedInjector,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    // Dagger supplies this builder's implementation. Extending FragmentComponentBuilder makes it
    // bindable under the Hilt type in FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * No injector interface is attached, so no view is injected at this level. The component still
   * has to exist so that ViewWithFragmentComponentBuilder is bound inside FragmentC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger supplies this builder's implementation. Extending ViewWithFragmentComponentBuilder
     * makes it bindable in ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Every view listed here is injected from a component under ActivityC. These views can use
   * activity, retained and root bindings but no fragment bindings, even when they are shown inside
   * a fragment. The list includes Screen from the common screens package alongside most feature
   * Screen and View classes.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      Screen_GeneratedInjector,
      FooterBarView_GeneratedInjector,
      LoaderBarsView_GeneratedInjector,
      ResultView_GeneratedInjector,
      Tele2Loading_GeneratedInjector,
      PhoneSelectionSpinner_GeneratedInjector,
      CreditLimitScreen_GeneratedInjector,
      ActiveDataScreen_GeneratedInjector,
      AvailableDataScreen_GeneratedInjector,
      OrderMoreDataScreen_GeneratedInjector,
      DataBalanceBucketsScreen_GeneratedInjector,
      Go3OffersScreen_GeneratedInjector,
      AccountsScreen_GeneratedInjector,
      BankListView_GeneratedInjector,
      InvoiceListView_GeneratedInjector,
      InvoicesView_GeneratedInjector,
      PaymentContainerView_GeneratedInjector,
      PaymentScreen_GeneratedInjector,
      WebViewScreen_GeneratedInjector,
      MoreScreen2_GeneratedInjector,
      DevicesScreen_GeneratedInjector,
      OfferScreen_GeneratedInjector,
      OffersScreen_GeneratedInjector,
      PdfScreen_GeneratedInjector,
      LoginView_GeneratedInjector,
      BucketBalanceView_GeneratedInjector,
      BucketsContainerView_GeneratedInjector,
      CreditView_GeneratedInjector,
      OverviewScreen_GeneratedInjector,
      RestrinctionMessageView_GeneratedInjector,
      TopBannerView_GeneratedInjector,
      WatchedRepairsView_GeneratedInjector,
      MarketingBannerContainerView_GeneratedInjector,
      PlanView_GeneratedInjector,
      ChangePasswordScreen_GeneratedInjector,
      PhoneContactsScreen_GeneratedInjector,
      PildykHistoryScreen_GeneratedInjector,
      TopupHistoryScreen_GeneratedInjector,
      PildykScreen_GeneratedInjector,
      OrderPrepaidPlanScreen_GeneratedInjector,
      MobileTopupScreen_GeneratedInjector,
      ServicesScreen_GeneratedInjector,
      RepairScreen_GeneratedInjector,
      RepairSearchScreen_GeneratedInjector,
      SmartmasterScreen_GeneratedInjector,
      StatisticsScreen2_GeneratedInjector,
      GeneratedComponent {
    // Dagger supplies this builder's implementation. Extending ViewComponentBuilder makes it
    // bindable under the Hilt type in ViewCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installs the twenty BindsModules that pair with the KeyModules in ActivityRetainedC, plus
   * HiltViewModelFactory's view-model module. HiltViewModelFactory.ViewModelFactoriesEntryPoint is
   * the access point for Hilt's factory. Since this component is a child of ActivityRetainedC and
   * not ActivityC, a view-model constructor can only depend on retained, saved-state and root
   * bindings.
   */
  @Subcomponent(
      modules = {
          AdministratorsViewModel_HiltModules.BindsModule.class,
          ContactPhoneViewModel_HiltModules.BindsModule.class,
          Go3EmailEditViewModel_HiltModules.BindsModule.class,
          Go3OffersViewModel_HiltModules.BindsModule.class,
          Go3ThemeEditViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InsuranceMainViewModel_HiltModules.BindsModule.class,
          InsuranceOffersV2ViewModel_HiltModules.BindsModule.class,
          InsuranceOrderConfirmationViewModel_HiltModules.BindsModule.class,
          InsuranceOrderOverviewViewModel_HiltModules.BindsModule.class,
          InternetSecurityDomainsViewModel_HiltModules.BindsModule.class,
          InternetSecurityOverviewViewModel_HiltModules.BindsModule.class,
          InternetSecurityRulesViewModel_HiltModules.BindsModule.class,
          InternetSecuritySettingsViewModel_HiltModules.BindsModule.class,
          MyAccountsViewModel_HiltModules.BindsModule.class,
          OfferDetailsConfirmationViewModel_HiltModules.BindsModule.class,
          OfferDetailsViewModel_HiltModules.BindsModule.class,
          OffersViewModel_HiltModules.BindsModule.class,
          ServicesViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Dagger supplies this builder's implementation. Extending ViewModelComponentBuilder makes it
    // bindable under the Hilt type in ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
