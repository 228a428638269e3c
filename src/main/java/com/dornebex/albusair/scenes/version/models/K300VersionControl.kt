/*
 * Holds the optional, mandatory and blocking firmware thresholds, each of which may be absent.
 */
package com.dornebex.albusair.scenes.version.models

data class K300VersionControl(
        val optionalUpdate: String? = null,
        val mandatoryUpdate: String? =null,
        val blockingUpdate: String? = null
)
