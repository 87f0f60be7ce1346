package lt.lanvifen.tsa.common.data_models.bucket

/**
 * UNKNOWN is the fromString fallback: "Week" gives WEEK, "year" gives UNKNOWN.
 */
enum class Period {
    DAY,
    WEEK,
    MONTH,
    UNKNOWN;

    companion object {
        // Case-insensitive match on the constant name; anything else maps to UNKNOWN
        fun fromString(periodAsString: String): Period {
            return entries.find {
                it.name.lowercase() == periodAsString.lowercase()
            } ?: UNKNOWN
        }
    }
}
