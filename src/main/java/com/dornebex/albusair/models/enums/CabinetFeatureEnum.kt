package com.dornebex.albusair.models.enums

import com.dornebex.albusair.models.core.Cabinet

/**
 * Features a cabinet may hold. [rawValue] is the value of the single-valued Cabinet.feature field
 * (null where a feature is only carried as a bit); [bitmask] is its bit in Cabinet.features, the
 * same bits as the matching UserFeatureEnum entries.
 */
enum class CabinetFeatureEnum(val rawValue: Int?, val bitmask: Int?) {
    NONE(0, 0),
    LATITUDE(null, 8),
    TIMELINE(null, 2048);

    companion object {
        fun hasFeature(cabinet: Cabinet, feature: CabinetFeatureEnum): Boolean =
            feature.bitmask?.let { it != 0 && cabinet.features and it == it } ?: false
    }
}
