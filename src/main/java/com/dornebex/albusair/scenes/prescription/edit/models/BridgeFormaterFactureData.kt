/*
 * Immutable value holder pairing hpId and groupDatas with two integer modes.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

data class BridgeFormaterFactureData(
    val hpId: String,
    val ssvFormatMode: Int,
    val ssvSecureMode: Int,
    val groupDatas: String
)
