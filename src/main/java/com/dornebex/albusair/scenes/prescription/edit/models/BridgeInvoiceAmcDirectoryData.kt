/*
 * Holds an AMC directory lookup for a bridge invoice call, and the Gson annotations map request,
 * addressing and types to the JSON keys requete, adressage and type_adresse.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

import com.google.gson.annotations.SerializedName
import com.dornebex.albusair.scenes.reader.process.models.AmcDirectoryAddressing
import com.dornebex.albusair.scenes.reader.process.models.AmcDirectoryRequest

/**
 * isModeProd is nullable and defaults to false when a Kotlin caller leaves it out.
 */
data class BridgeInvoiceAmcDirectoryData(
    @field:SerializedName("requete") val request: AmcDirectoryRequest,
    @field:SerializedName("adressage") val addressing: AmcDirectoryAddressing,
    @field:SerializedName("type_adresse") val types: List<String>,
    val isModeProd: Boolean? = false
)
