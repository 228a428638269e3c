/*
 * Holds one remote config message, with every field defaulting to null.
 */
package com.dornebex.albusair.resolvers.message.firebase

import java.util.Date

data class RemoteConfigMessage(
    val id: String? = null,
    val title: String? = null,
    val message: String? = null,
    val date: Date? = null,
    var permanent: Boolean? = null,
    var preview: Boolean? = null
)
