/*
 * Names a UI view and its JSON data, both defaulting to empty.
 */
package com.dornebex.albusair.bridge.models

import com.google.gson.JsonElement
import com.google.gson.JsonObject

data class ShowUiRequest (
    val view: String = "",
    val data: JsonElement = JsonObject()
)
