/*
 * Keeps an open flag for each ScreenType and carries the flags through Bundle extras. toBundle
 * writes the extras, and consumeFromIntent rebuilds a scheduler from an intent and strips those
 * extras. Mutators return this so calls can be chained.
 */
package lt.lanvifen.tsa.common.services

import android.content.Intent
import android.os.Bundle

/**
 * Keeps track of which screens are scheduled to be opened.
 * */
class ScreenOpenScheduler private constructor() {

    /**
     * Holds an entry for every ScreenType at all times. isScreenScheduledForOpen relies on this,
     * because getValue throws on a missing key.
     */
    private var screenNameByOpenFlag: MutableMap<ScreenType, Boolean> = unscheduleAllScreens()

    fun scheduleForOpen(key: ScreenType, shouldOpen: Boolean): ScreenOpenScheduler {
        screenNameByOpenFlag[key] = shouldOpen
        return this
    }

    fun clearSchedule(key: ScreenType): ScreenOpenScheduler {
        screenNameByOpenFlag[key] = false
        return this
    }

    fun clear(): ScreenOpenScheduler {
        screenNameByOpenFlag = unscheduleAllScreens()
        return this
    }

    fun isScreenScheduledForOpen(key: ScreenType): Boolean {
        return screenNameByOpenFlag.getValue(key)
    }

    fun toBundle(): Bundle {
        return Bundle().also {
            screenNameByOpenFlag.forEach { (key, value) ->
                it.putBoolean(bundleName(key), value)
            }
        }
    }

    private fun unscheduleAllScreens(): MutableMap<ScreenType, Boolean> {
        return ScreenType.values().map { it to false }.toMap().toMutableMap()
    }

    override fun toString(): String {
        return "ScreenOpenScheduler(screenNameByOpenFlag=$screenNameByOpenFlag)"
    }

    enum class ScreenType {
        OMD,
        PROFILE,
        ;
    }

    companion object {

        /**
         * Comes from the class's simple name. bundleName appends "-" and the enum name, e.g.
         * "ScreenOpenScheduler-PROFILE".
         */
        private val BUNDLE_KEY_PREFIX = ScreenOpenScheduler::class.simpleName

        @JvmStatic
        fun createDefault(): ScreenOpenScheduler {
            return ScreenOpenScheduler()
        }

        fun bundleName(screenType: ScreenType): String {
            return BUNDLE_KEY_PREFIX + "-" + screenType.name
        }

        /**
         * Reads the scheduled screens from the intent extras
         * and removes them from the intent.
         * */
        @JvmStatic
        fun consumeFromIntent(intent: Intent?): ScreenOpenScheduler {
            // A missing extra reads as false, so a null intent or an absent key leaves that screen
            // unscheduled.
            return createDefault().apply {
                intent?.extras?.also { bundle ->
                    ScreenType.entries.map { screenType ->
                        screenType to bundle.getBoolean(bundleName(screenType), false)
                    }.toMap().forEach { (screen, shouldOpen) ->
                        scheduleForOpen(key = screen, shouldOpen = shouldOpen)
                    }
                }
                // Removal runs after reading, whatever the values are, so a second call on the
                // same intent returns an all-false scheduler.
                ScreenType.entries.forEach { screenType ->
                    intent?.removeExtra(bundleName(screenType))
                }
            }
        }
    }
}
