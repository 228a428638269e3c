/*
 * Maps a nullable integer code, 0 through 3, to a flow mode.
 */
package com.dornebex.albusair.models.enums.oct

enum class OctFlowMode(val rawValue: Int) {
    FLOW_SEPARATION(0),
    UNIQUE_FILE(1),
    ENHANCED_FSE_AND_UNIQUE_FILE_FSE(2),
    ENHANCED_FSE_AND_FLOW_SEPARATION(3);

    companion object {
        /**
         * A null or unmatched candidate returns FLOW_SEPARATION, so 0, null and 7 all give the
         * same mode.
         */
        fun from(candidate: Int?) = entries.firstOrNull { it.rawValue == candidate } ?: FLOW_SEPARATION
    }
}
