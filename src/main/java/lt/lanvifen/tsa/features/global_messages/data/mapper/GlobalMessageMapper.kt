/*
 * Converts one global-message response item into a GlobalMessageItem for the UI. mapGlobalMessage
 * copies the text fields and sets closeOnPlanChange from the target group. It turns the link path
 * into an Intent through mapPathsToOpen, and the client's display paths into screen locations
 * through mapPathsToDisplay. Both mappings use the same path strings, so "marketing_messages" both
 * opens OffersActivity and places the message on BEST_OFFERS. The injected Context is used only to
 * build Intents.
 */
package lt.lanvifen.tsa.features.global_messages.data.mapper

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import lt.lanvifen.tsa.common.data_models.global_messages.GlobalMessagesResponseItem
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageDisplayLocation
import lt.lanvifen.tsa.features.global_messages.data.local.model.GlobalMessageItem
import lt.lanvifen.tsa.features.global_messages.data.local.model.LinkType
import lt.lanvifen.tsa.features.go3.Go3OffersActivity
import lt.lanvifen.tsa.features.insurances.InsuranceActivity
import lt.lanvifen.tsa.features.internet_security.InternetSecurityActivity
import lt.lanvifen.tsa.features.main.MainActivity
import lt.lanvifen.tsa.features.my_devices.DevicesActivity
import lt.lanvifen.tsa.features.offers.OffersActivity
import lt.lanvifen.tsa.features.offers.v2.grid.OffersV2Activity
import lt.lanvifen.tsa.features.pildyk.PildykActivity
import lt.lanvifen.tsa.features.smartmaster.SmartmasterActivity

/**
 * Target groups whose messages close on a plan change; the match is exact and case-sensitive.
 */
private const val TARGET_GROUP_END_OF_CONTRACT = "EndOfContract"
private const val TARGET_GROUP_END_OF_CONTRACT_RISKY = "EndOfContractRisky"

/**
 * Extra key on MainActivity intents; its value, one of the INTENT_* constants below, names the
 * section to open.
 */
const val INTENT_TO_OPEN_KEY = "__intent_to_open_key__"

const val INTENT_OVERVIEW = "__overview__"
const val INTENT_BILLS = "__bills__"
const val INTENT_ADDITIONAL_GB = "__additional_gb__"
const val INTENT_SERVICES = "__services__"
const val INTENT_MORE = "__more__"

class GlobalMessageMapper @Inject constructor(
    val context: Context
) {

    /**
     * Builds the item with the id the caller supplies. A null link is stored as an empty string in
     * link, but it is still passed as null to mapPathsToOpen, which then falls back to the
     * overview intent.
     */
    fun mapGlobalMessage(
        responseMessage: GlobalMessagesResponseItem,
        id: Int
    ): GlobalMessageItem {
        return GlobalMessageItem(
            id = id,
            colorCode = responseMessage.colorCode,
            title = responseMessage.messageTitle,
            description = responseMessage.messageText,
            linkText = responseMessage.linkText,
            link = responseMessage.link ?: "",
            linkType = LinkType.fromResponseLinkType(responseMessage.linkType),
            intentToNavigateTo = mapPathsToOpen(responseMessage.link),
            closeOnPlanChange = doCloseOnContractOrder(responseMessage.targetGroup),
            clientsToDisplay = mapPathsToDisplay(responseMessage.client.pathsToDisplay)
        )
    }

    /**
     * True only for an exact match of either end-of-contract group; null or any other group gives
     * false.
     */
    private fun doCloseOnContractOrder(targetGroup: String?): Boolean {
        return targetGroup == TARGET_GROUP_END_OF_CONTRACT || targetGroup == TARGET_GROUP_END_OF_CONTRACT_RISKY
    }

    private fun mapPathsToOpen(path: String?): Intent {
        // Main-section paths open MainActivity with an extra naming the section, while the other
        // known paths open their own activity with no extras. For example, "bills" gives
        // MainActivity with INTENT_TO_OPEN_KEY set to INTENT_BILLS.
        when(path) {
            "information" -> {
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra(INTENT_TO_OPEN_KEY, INTENT_OVERVIEW);
                return intent
            }
            "bills" -> {
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra(INTENT_TO_OPEN_KEY, INTENT_BILLS);
                return intent
            }
            "additional_gb" -> {
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra(INTENT_TO_OPEN_KEY, INTENT_ADDITIONAL_GB);
                return intent
            }
            "services" -> {
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra(INTENT_TO_OPEN_KEY, INTENT_SERVICES);
                return intent
            }
            "more" -> {
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra(INTENT_TO_OPEN_KEY, INTENT_MORE);
                return intent
            }
            "renew_services" -> return Intent(context, OffersV2Activity::class.java)
            "marketing_messages" -> return Intent(context, OffersActivity::class.java)
            "go3" -> return Intent(context, Go3OffersActivity::class.java)
            "hardware" -> return Intent(context, DevicesActivity::class.java)
            "insurance" -> return Intent(context, InsuranceActivity::class.java)
            "pildyk" -> return Intent(context, PildykActivity::class.java)
            "internet_security" -> return Intent(context, InternetSecurityActivity::class.java)
            "smart_master" -> return Intent(context, SmartmasterActivity::class.java)
            else -> {
                // Open some default path. For example main overview.
                val intent = Intent(context, MainActivity::class.java)
                // Unknown and null paths land here, so every message gets a non-null intent, even
                // when its link type is NONE.
                intent.putExtra(INTENT_TO_OPEN_KEY, INTENT_OVERVIEW);
                return intent
            }
        }
    }

    private fun mapPathsToDisplay(paths: List<String>): List<GlobalMessageDisplayLocation> {
        // An empty path list yields the single location ALL instead of an empty list.
        if (paths.isEmpty()) {
            return listOf(GlobalMessageDisplayLocation.ALL)
        }

        val locations = mutableListOf<GlobalMessageDisplayLocation>()
        // Input order and duplicates are kept, and each unrecognised path adds ALL. For example,
        // ["bills", "x", "bills"] yields [BILLS, ALL, BILLS].
        paths.forEach { path ->
            when(path) {
                "information" -> locations.add(GlobalMessageDisplayLocation.INFORMATION)
                "bills" -> locations.add(GlobalMessageDisplayLocation.BILLS)
                "additional_gb" -> locations.add(GlobalMessageDisplayLocation.ADDITIONAL_GB)
                "services" -> locations.add(GlobalMessageDisplayLocation.SERVICES)
                "more" -> locations.add(GlobalMessageDisplayLocation.MORE)
                "renew_services" -> locations.add(GlobalMessageDisplayLocation.RENEW_SERVICES)
                "marketing_messages" -> locations.add(GlobalMessageDisplayLocation.BEST_OFFERS)
                "go3" -> locations.add(GlobalMessageDisplayLocation.GO3)
                "hardware" -> locations.add(GlobalMessageDisplayLocation.HARDWARE)
                "insurance" -> locations.add(GlobalMessageDisplayLocation.INSURANCE)
                "pildyk" -> locations.add(GlobalMessageDisplayLocation.PILDYK)
                "internet_security" -> locations.add(GlobalMessageDisplayLocation.INTERNET_SECURITY)
                "smart_master" -> locations.add(GlobalMessageDisplayLocation.SMART_MASTER)
                else -> locations.add(GlobalMessageDisplayLocation.ALL)
            }
        }

        return locations
    }
}
