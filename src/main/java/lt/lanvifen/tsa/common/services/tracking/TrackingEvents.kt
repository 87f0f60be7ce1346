/*
 * Builds analytics event values for the app's features, grouped into nested objects by feature.
 * Every method returns a new TrackEventBasic typed as AnalyticsEvent. Each event holds a category
 * name from Category and, usually, an action name from Action. Some also carry a label string and
 * an Int value in the third and fourth positions. No state is kept between calls, so the factories
 * can be called in any order; callers pick the feature object and supply free text such as error
 * messages or plan names.
 */
package lt.lanvifen.tsa.common.services.tracking

import kotlin.jvm.JvmStatic
import lt.telnolor.ito_analytics.models.AnalyticsEvent
import lt.telnolor.ito_analytics.models.TrackEventBasic

/**
 * The suppression applies to the whole object and its nested objects, silencing function-naming
 * and unused-symbol warnings for every factory below.
 */
@Suppress("FunctionName", "unused")
object TrackingEvents {

    /**
     * Each key string equals its own constant name; being const, it is inlined at every Kotlin use
     * site.
     */
    const val ACTION = "ACTION"
    const val CATEGORY = "CATEGORY"
    const val LABEL = "LABEL"
    const val VALUE = "VALUE"
    const val SCREEN_NAME = "SCREEN_NAME"

    /**
     * All three login events share Category.LOGIN; only error adds a label, which is the caller's
     * error text.
     */
    object LogIn {
        @JvmStatic
        fun loginMSign(): AnalyticsEvent = TrackEventBasic(
            Category.LOGIN.categoryName,
            Action.M_SIGN.actionName
        )

        @JvmStatic
        fun loginAuto(): AnalyticsEvent = TrackEventBasic(
            Category.LOGIN.categoryName,
            Action.AUTOLOGIN.actionName
        )

        @JvmStatic
        fun error(error: String): AnalyticsEvent = TrackEventBasic(
            Category.LOGIN.categoryName,
            Action.ERROR.actionName,
            error
        )
    }

    object LogOut {
        @JvmStatic
        fun clickButton(): AnalyticsEvent = TrackEventBasic(
            Category.LOG_OUT.categoryName,
            Action.CLICK_BUTTON.actionName
        )
    }

    /**
     * buttonClick and leadComplete both pass the item's name as the label, so clicks and completed
     * leads can be split per item under one category.
     */
    object MarketingMessages {
        @JvmStatic
        fun buttonClick(name: String): AnalyticsEvent = TrackEventBasic(
            Category.MARKETING_MATERIAL.categoryName,
            Action.CLICK_BUTTON.actionName,
            name
        )

        @JvmStatic
        fun leadComplete(name: String): AnalyticsEvent = TrackEventBasic(
            Category.MARKETING_MATERIAL.categoryName,
            Action.LEAD_COMPLETE.actionName,
            name
        )

        @JvmStatic
        fun error(error: String): AnalyticsEvent = TrackEventBasic(
            Category.MARKETING_MATERIAL.categoryName,
            Action.ERROR.actionName,
            error
        )
    }

    /**
     * Unlike most groups, the action position holds the caller's icon or button name rather than
     * an Action constant, so whatever string is passed becomes the action as-is. For example,
     * clickIcon("bills") yields MENU's category name with the action "bills".
     */
    object NavigationMenu {
        @JvmStatic
        fun clickIcon(iconName: String): AnalyticsEvent =
            TrackEventBasic(Category.MENU.categoryName, iconName)

        @JvmStatic
        fun clickButton(buttonName: String): AnalyticsEvent =
            TrackEventBasic(Category.MENU.categoryName, buttonName)
    }

    /**
     * success labels the event with the plan name and error with the error text, both under
     * DATA_BUCKET_ORDER.
     */
    object Data {
        @JvmStatic
        fun success(planName: String): AnalyticsEvent = TrackEventBasic(
            Category.DATA_BUCKET_ORDER.categoryName,
            Action.SUCCESS.actionName,
            planName
        )

        @JvmStatic
        fun error(error: String): AnalyticsEvent = TrackEventBasic(
            Category.DATA_BUCKET_ORDER.categoryName,
            Action.ERROR.actionName,
            error
        )
    }

    /**
     * Both methods use CLICK_BUTTON, so only the category separates car insurance from hardware
     * insurance.
     */
    object Insurance {
        @JvmStatic
        fun clickCarButton(): AnalyticsEvent = TrackEventBasic(
            Category.INSURANCE_AUTO.categoryName,
            Action.CLICK_BUTTON.actionName
        )

        @JvmStatic
        fun clickHardwareInsuranceButton(): AnalyticsEvent = TrackEventBasic(
            Category.INSURANCE_HARDWARE.categoryName,
            Action.CLICK_BUTTON.actionName
        )
    }

    /**
     * Ordering and cancelling use separate categories, each with a CLICK_BUTTON event for the tap
     * and a SUCCESS event for completion. This lets clickOrder be paired with orderSuccess, and
     * clickCancel with cancelSuccess.
     */
    object InternetSecurity {
        @JvmStatic
        fun clickOrder(): AnalyticsEvent = TrackEventBasic(
            Category.INTERNET_SECURITY_ORDER.categoryName,
            Action.CLICK_BUTTON.actionName
        )

        @JvmStatic
        fun orderSuccess(): AnalyticsEvent = TrackEventBasic(
            Category.INTERNET_SECURITY_ORDER.categoryName,
            Action.SUCCESS.actionName
        )

        @JvmStatic
        fun clickCancel(): AnalyticsEvent = TrackEventBasic(
            Category.INTERNET_SECURITY_CANCEL.categoryName,
            Action.CLICK_BUTTON.actionName
        )

        @JvmStatic
        fun cancelSuccess(): AnalyticsEvent = TrackEventBasic(
            Category.INTERNET_SECURITY_CANCEL.categoryName,
            Action.SUCCESS.actionName
        )
    }

    object Invoices {
        @JvmStatic
        fun clickFooter(): AnalyticsEvent = TrackEventBasic(
            Category.INVOICES.categoryName,
            Action.CLICK_FOOTER.actionName
        )

        /**
         * The tab label is placed in the label position under the CHOOSE_HISTORY action.
         */
        @JvmStatic
        fun chooseTab(label: String): AnalyticsEvent = TrackEventBasic(
            Category.INVOICES.categoryName,
            Action.CHOOSE_HISTORY.actionName,
            label
        )

        @JvmStatic
        fun clickDots(): AnalyticsEvent = TrackEventBasic(
            Category.INVOICES.categoryName,
            Action.CLICK_DOTS.actionName
        )

        /**
         * This method takes a Label enum instead of free text, so only Label's defined names can
         * appear as download labels.
         */
        @JvmStatic
        fun download(label: Label): AnalyticsEvent = TrackEventBasic(
            Category.INVOICES.categoryName,
            Action.DOWNLOAD.actionName,
            label.labelName
        )

        @JvmStatic
        fun clickMoreInvoices(): AnalyticsEvent = TrackEventBasic(
            Category.INVOICES.categoryName,
            Action.CLICK_MORE_INVOICES.actionName
        )

        @JvmStatic
        fun clickStatistics(): AnalyticsEvent = TrackEventBasic(
            Category.INVOICES.categoryName,
            Action.CLICK_STATISTICS.actionName
        )

        /**
         * Payment results use PAY_INVOICE rather than INVOICES. The bank name becomes the label
         * and sum the Int value, so success("bank", 25) carries label "bank" and value 25.
         */
        @JvmStatic
        fun success(bankName: String, sum: Int): AnalyticsEvent = TrackEventBasic(
            Category.PAY_INVOICE.categoryName,
            Action.SUCCESS.actionName,
            bankName,
            sum
        )

        @JvmStatic
        fun error(error: String): AnalyticsEvent = TrackEventBasic(
            Category.PAY_INVOICE.categoryName,
            Action.ERROR.actionName,
            error
        )
    }

    object DataUsage {
        @JvmStatic
        fun clickButton(): AnalyticsEvent = TrackEventBasic(
            Category.DATA_BALANCES.categoryName,
            Action.CLICK_BUTTON.actionName
        )
    }

    /**
     * Most Go3 methods take the Category from the caller, so one action such as CLICK_MORE or
     * CLICK_ORDER can be attributed to whichever Go3 category is passed. The parameterless methods
     * fix their own category.
     */
    object Go3 {
        @JvmStatic
        fun clickMore(category: Category): AnalyticsEvent = TrackEventBasic(
            category.categoryName,
            Action.CLICK_MORE.actionName
        )

        /**
         * clickClose and didShow both report under GO3_BANNER and are told apart only by their
         * action.
         */
        @JvmStatic
        fun clickClose(): AnalyticsEvent = TrackEventBasic(
            Category.GO3_BANNER.categoryName,
            Action.G03_CLICK_CLOSE.actionName
        )

        @JvmStatic
        fun didShow(): AnalyticsEvent = TrackEventBasic(
            Category.GO3_BANNER.categoryName,
            Action.G03_CLICK_DID_SHOW.actionName
        )

        /**
         * Each fixed-category method pairs one G03 category with its own G03 action, so none of
         * them takes arguments.
         */
        @JvmStatic
        fun clickOffers(): AnalyticsEvent = TrackEventBasic(
            Category.G03_NO_SERVICES.categoryName,
            Action.G03_CLICK_OFFERS.actionName
        )

        @JvmStatic
        fun clickAllPlans(): AnalyticsEvent = TrackEventBasic(
            Category.G03_NBO_ORDER.categoryName,
            Action.G03_CLICK_ALL_PLANS.actionName
        )

        @JvmStatic
        fun clickEdit(): AnalyticsEvent = TrackEventBasic(
            Category.G03_ACTIVE_SERVICES.categoryName,
            Action.G03_CLICK_EDIT.actionName
        )

        @JvmStatic
        fun clickCancel(category: Category): AnalyticsEvent = TrackEventBasic(
            category.categoryName,
            Action.CLICK_CANCEL.actionName
        )

        @JvmStatic
        fun clickOrder(category: Category): AnalyticsEvent = TrackEventBasic(
            category.categoryName,
            Action.CLICK_ORDER.actionName
        )

        @JvmStatic
        fun clickBack(category: Category): AnalyticsEvent = TrackEventBasic(
            category.categoryName,
            Action.G03_CLICK_BACK.actionName
        )

        /**
         * A null offerId selects the two-argument constructor, so no label is set; any non-null
         * offerId becomes the label. For example, success(cat, "A1") is labelled "A1", while
         * success(cat) has no label.
         */
        @JvmStatic
        fun success(category: Category, offerId: String? = null): AnalyticsEvent = if (offerId == null) {
            TrackEventBasic(category.categoryName, Action.SUCCESS.actionName)
        } else {
            TrackEventBasic(category.categoryName, Action.SUCCESS.actionName, offerId)
        }

        @JvmStatic
        fun error(category: Category, error: String): AnalyticsEvent = TrackEventBasic(
            category.categoryName,
            Action.ERROR.actionName,
            error
        )

        @JvmStatic
        fun clickUpdate(): AnalyticsEvent = TrackEventBasic(
            Category.G03_SUBSCRIPTION_EDIT.categoryName,
            Action.G03_CLICK_UPDATE.actionName
        )

        @JvmStatic
        fun clickOtherOffers(category: Category): AnalyticsEvent = TrackEventBasic(
            category.categoryName,
            Action.G03_CLICK_OFFERS_OTHER.actionName
        )

        @JvmStatic
        fun clickNotInterested(): AnalyticsEvent = TrackEventBasic(
            Category.G03_EDIT_WIN_BACK_OFFER.categoryName,
            Action.G03_CLICK_NOT_INTERESTED.actionName
        )

    }

    /**
     * buttonClick always uses Label.CHANGE_LIMIT's name as the label, so it takes no arguments.
     */
    object Credit {
        @JvmStatic
        fun buttonClick(): AnalyticsEvent = TrackEventBasic(
            Category.CREDIT_LIMIT.categoryName,
            Action.CLICK_BUTTON.actionName,
            Label.CHANGE_LIMIT.labelName
        )

        /**
         * limit arrives as a String and is converted with toInt(), which throws
         * NumberFormatException for text that is not a plain decimal Int, such as "100.5". "150"
         * becomes value 150. Naming the value argument leaves the label out.
         */
        @JvmStatic
        fun limitSelected(limit: String): AnalyticsEvent = TrackEventBasic(
            Category.CREDIT_LIMIT.categoryName,
            Action.LIMIT_SELECTED.actionName,
            value = limit.toInt()
        )

        /**
         * This uses the same toInt() conversion as limitSelected, so the same
         * NumberFormatException applies to the confirmed limit.
         */
        @JvmStatic
        fun success(limit: String): AnalyticsEvent = TrackEventBasic(
            Category.CREDIT_LIMIT.categoryName,
            Action.SUCCESS.actionName,
            value = limit.toInt()
        )


        @JvmStatic
        fun error(error: String): AnalyticsEvent = TrackEventBasic(
            Category.CREDIT_LIMIT.categoryName,
            Action.ERROR.actionName,
            error
        )
    }

    /**
     * clickOpenNBO lets the caller choose the Action. error uses LEAD_ERROR rather than the ERROR
     * action used by most other groups' error methods.
     */
    object NBO {
        @JvmStatic
        fun clickOpenNBO(action: Action): AnalyticsEvent = TrackEventBasic(
            Category.NBO_ORDER.categoryName,
            action.actionName
        )

        @JvmStatic
        fun complete(): AnalyticsEvent = TrackEventBasic(
            Category.NBO_ORDER.categoryName,
            Action.LEAD_COMPLETE.actionName
        )

        @JvmStatic
        fun error(error: String): AnalyticsEvent = TrackEventBasic(
            Category.NBO_ORDER.categoryName,
            Action.LEAD_ERROR.actionName,
            error
        )
    }

    /**
     * As in NavigationMenu, the icon or button name itself fills the action position under
     * SERVICES.
     */
    object Services {

        @JvmStatic
        fun clickIcon(iconName: String): AnalyticsEvent = TrackEventBasic(
            Category.SERVICES.categoryName,
            iconName
        )

        @JvmStatic
        fun clickButton(buttonName: String): AnalyticsEvent = TrackEventBasic(
            Category.SERVICES.categoryName,
            buttonName
        )

    }

    /**
     * A name change is tracked as a CLICK_CHANGE_NAME event followed by a CHANGE_SUCCESS event,
     * both under USER.
     */
    object User {
        @JvmStatic
        fun clickChangeName(): AnalyticsEvent = TrackEventBasic(
            Category.USER.categoryName,
            Action.CLICK_CHANGE_NAME.actionName
        )

        @JvmStatic
        fun successChange(): AnalyticsEvent = TrackEventBasic(
            Category.USER.categoryName,
            Action.CHANGE_SUCCESS.actionName
        )
    }

    /**
     * The recurrence string becomes the label and sum the Int value; error puts the error text in
     * the label instead.
     */
    object PildykTopUp {
        @JvmStatic
        fun success(recurrence: String, sum: Int): AnalyticsEvent = TrackEventBasic(
            Category.PILDYK_TOP_UP.categoryName,
            Action.SUCCESS.actionName,
            recurrence,
            sum
        )

        @JvmStatic
        fun error(error: String): AnalyticsEvent = TrackEventBasic(
            Category.PILDYK_TOP_UP.categoryName,
            Action.ERROR.actionName,
            error
        )
    }

    /**
     * Here the Int value carries planId, not an amount, so the value is an identifier and the plan
     * name is the label.
     */
    object PildykPlan {
        @JvmStatic
        fun success(planName: String, planId: Int): AnalyticsEvent = TrackEventBasic(
            Category.PILDYK_PLANS.categoryName,
            Action.SUCCESS.actionName,
            planName,
            planId
        )

        @JvmStatic
        fun error(error: String): AnalyticsEvent = TrackEventBasic(
            Category.PILDYK_PLANS.categoryName,
            Action.ERROR.actionName,
            error
        )
    }

    /**
     * The caller's Action is used directly under PILDYK, so different Action values are what
     * separate these events.
     */
    object Pildyk {
        @JvmStatic
        fun clickFrom(action: Action): AnalyticsEvent = TrackEventBasic(
            Category.PILDYK.categoryName,
            action.actionName
        )
    }

    /**
     * The phone number itself is the action string, so each distinct number forms its own action
     * under CONTACTS.
     */
    object Contacts {
        @JvmStatic
        fun clickCall(phoneNumber: String): AnalyticsEvent = TrackEventBasic(
            Category.CONTACTS.categoryName,
            phoneNumber
        )
    }

    object Settings {

        /**
         * The chosen environment name becomes the label under the CHOOSE_ENVIRONMENT action.
         */
        @JvmStatic
        fun chooseEnvironment(environment: String): AnalyticsEvent = TrackEventBasic(
            Category.SETTINGS.categoryName,
            Action.CHOOSE_ENVIRONMENT.actionName,
            environment
        )

    }

    /**
     * success and error share the SEARCH_IMEI action and differ only in the label: Label.SUCCESS's
     * name versus the caller's error text.
     */
    object SmartMaster {
        @JvmStatic
        fun success(): AnalyticsEvent = TrackEventBasic(
            Category.SMART_MASTER.categoryName,
            Action.SEARCH_IMEI.actionName,
            Label.SUCCESS.labelName
        )

        @JvmStatic
        fun error(error: String): AnalyticsEvent = TrackEventBasic(
            Category.SMART_MASTER.categoryName,
            Action.SEARCH_IMEI.actionName,
            error
        )

        /**
         * clickScan also attaches Label.SUCCESS's name, but under the CLICK_SCAN action.
         */
        @JvmStatic
        fun clickScan(): AnalyticsEvent = TrackEventBasic(
            Category.SMART_MASTER.categoryName,
            Action.CLICK_SCAN.actionName,
            Label.SUCCESS.labelName
        )
    }

}
