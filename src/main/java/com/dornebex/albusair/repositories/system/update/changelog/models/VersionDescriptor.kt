/*
 * Value type holding a list of FeatureGroup entries and a betaOnly flag that defaults to false.
 */
package com.dornebex.albusair.repositories.system.update.changelog.models

data class VersionDescriptor(
    val betaOnly: Boolean = false,
    val content: List<FeatureGroup>
)
