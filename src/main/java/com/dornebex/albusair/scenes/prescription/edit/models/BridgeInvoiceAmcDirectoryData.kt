package com.dornebex.albusair.scenes.prescription.edit.models

import annotations.JsonFieldName
import com.dornebex.albusair.scenes.reader.process.models.AmcDirectoryAddressing
import com.dornebex.albusair.scenes.reader.process.models.AmcDirectoryRequest

/**
 * Three fields carry explicit JSON key names; isModeProd may be null, but is false when not
 * passed.
 */
data class BridgeInvoiceAmcDirectoryData(
    @field:JsonFieldName("requete") val request: AmcDirectoryRequest,
    @field:JsonFieldName("adressage") val addressing: AmcDirectoryAddressing,
    @field:JsonFieldName("type_adresse") val types: List<String>,
    val isModeProd: Boolean? = false
)
