/*
 * One AMC entry: an integer source, a mutable selection flag and a nullable raw Gson JSON support
 * payload.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

import com.google.gson.JsonElement

data class BridgeAmcEntry(
    val amcSource: Int,
    var isSelected: Boolean,
    var amcSupport: JsonElement?,
)
