package records

/** The shared precision file is written under this name by its callers. */
typealias PrecisionShare = SharedAtlPrecision
