/*
 * Default interval runs from hour 18 to hour 24, and each getter call builds a new HourPickerTime.
 */
package lt.lanvifen.tsa.features.internet_security

import lt.lanvifen.tsa.common.data_models.security.HourPickerTime

object IntervalSelectorDefaults {
    val startTime: HourPickerTime
        get() = HourPickerTime(18)
    val endTime: HourPickerTime
        get() = HourPickerTime(24)
}
