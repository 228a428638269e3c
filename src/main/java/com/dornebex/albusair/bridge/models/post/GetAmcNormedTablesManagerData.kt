/*
 * Holds three lists of unparsed Gson JSON elements as one value object with data-class equality.
 */
package com.dornebex.albusair.bridge.models.post

import com.google.gson.JsonElement

data class GetAmcNormedTablesManagerData(
    val conventions: List<JsonElement>,
    val correspondences: List<JsonElement>,
    val groupings: List<JsonElement>,
)
