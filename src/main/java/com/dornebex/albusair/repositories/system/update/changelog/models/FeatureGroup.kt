/*
 * Value type pairing a group name with its ordered list of feature strings.
 */
package com.dornebex.albusair.repositories.system.update.changelog.models

data class FeatureGroup(
    val name: String,
    val features: List<String>
)
