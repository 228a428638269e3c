/*
 * Gson maps the lowercase JSON strings "aam" and "tam" onto these targets.
 */
package com.dornebex.albusair.repositories.message.remoteconfig

import com.google.gson.annotations.SerializedName

enum class MessageTarget {
    @SerializedName("aam") AAM,
    @SerializedName("tam") TAM
}
