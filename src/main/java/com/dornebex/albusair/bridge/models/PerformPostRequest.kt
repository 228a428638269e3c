/*
 * Wraps a bridge POST call as a target url plus a Gson JSON payload, and reads typed values from
 * that payload by key. Each getter returns null, or an empty list for arrays, when params is not a
 * JSON object or the key is absent.
 */
package com.dornebex.albusair.bridge.models

import com.dornebex.albusair.bridge.models.post.invoice.InvoicingSummaryInfoContainer
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

data class PerformPostRequest (
    val url: String,
    val params: JsonElement
) {

    fun getStringParam(key: String): String? {
        return if (params.isJsonObject) params.asJsonObject.getOrNull(key)?.asString else null
    }

    fun getStringArrayParam(key: String): List<String> {
        // Each array element is converted with asString, so callers never get null, only a
        // possibly empty list.
        return (if (params.isJsonObject) params.asJsonObject.getOrNull(key)?.asJsonArray else null)?.map { it.asString } ?: emptyList()
    }

    fun getBooleanParam(key: String): Boolean? {
        return if (params.isJsonObject) params.asJsonObject.getOrNull(key)?.asBoolean else null
    }

    fun getIntParam(key: String): Int? {
        return if (params.isJsonObject) params.asJsonObject.getOrNull(key)?.asInt else null
    }

    fun getIntArrayParam(key: String): List<Int> {
        return (if (params.isJsonObject) params.asJsonObject.getOrNull(key)?.asJsonArray else null)?.map { it.asInt } ?: emptyList()
    }

    /**
     * Maps the whole params object onto the container with a new Gson instance, rather than
     * reading one keyed field.
     */
    fun getInvoicingSummaryInfoContainer(): InvoicingSummaryInfoContainer? {
        return if (params.isJsonObject) {
            Gson().fromJson(params.asJsonObject, InvoicingSummaryInfoContainer::class.java)
        } else null
    }

    /**
     * Checks has() first, so an absent key yields null.
     */
    private fun JsonObject.getOrNull(key: String): JsonElement? {
        return if (this.has(key)) this[key] else null
    }

}
