package zone

/**
 * Pairs a cabinet id with an optional search text that may be null.
 */
data class ZoneQuery(
    val cabinetId: String,
    val search: String?
)
