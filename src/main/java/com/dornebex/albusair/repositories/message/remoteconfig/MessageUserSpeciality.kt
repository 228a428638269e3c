/*
 * Gson maps the JSON strings "nurse" and "kine" onto these specialities.
 */
package com.dornebex.albusair.repositories.message.remoteconfig

import com.google.gson.annotations.SerializedName

enum class MessageUserSpeciality {
    @SerializedName("nurse") NURSE,
    @SerializedName("kine") KINE
}
