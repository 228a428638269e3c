/*
 * Converts data-diff maps to and from JSON with one shared Gson whose date pattern has no time
 * zone, and removes duplicate cabinet models.
 */
package com.dornebex.albusair.utils

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

private val gson = GsonBuilder()
    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    .create()

/**
 * Returns null instead of JSON text whenever nullIfEmptyMap gives null.
 */
fun toJsonDataDiff(dataDiff: Map<String, List<Any?>>): String? {
    return if (dataDiff.nullIfEmptyMap() != null) {
        gson.toJson(dataDiff)
    } else {
        null
    }
}

fun SyncModel.getDataDiffMap(): Map<String, List<Any>> {
    return parseDataDiff(dataDiff)
}

/**
 * Null or empty text makes Gson return null, which becomes an empty map. Malformed JSON throws.
 * Numbers come back as Double because the element type is Any.
 */
fun parseDataDiff(dataDiff: String?): Map<String, List<Any>> {
    val mapType: Type = object : TypeToken<Map<String, List<Any>>>() {}.type
    return gson.fromJson<Map<String, List<Any>>?>(dataDiff, mapType) ?: emptyMap()
}

/**
 * Keeps the first element for each cabinetObjId, in the original order.
 */
fun <E : CabinetModel> List<E>.distinctByCabinetObjId(): List<E> =
    distinctBy { it.cabinetObjId() }
