/*
 * Holds a named changelog section and its list of feature lines.
 */
package com.dornebex.albusair.repositories.system.update.changelog.models

data class ChangeLogSection(val name: String, val features: List<String>)
