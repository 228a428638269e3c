/*
 * Holds a version's numeric code together with its name.
 */
package com.dornebex.albusair.repositories.system.update.changelog.models

data class AppVersion(val code: Int, val name: String)
