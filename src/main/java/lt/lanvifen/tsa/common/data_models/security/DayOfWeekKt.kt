/*
 * Checks whether a day set covers the whole week.
 */
@file:JvmName("DayOfWeekKt")

package lt.lanvifen.tsa.common.data_models.security

/**
 * A Set holds no duplicates, so size equal to the enum count means every day is present.
 */
fun Set<DayOfWeek>.isDaily(): Boolean {
    return size == DayOfWeek.values().size
}
