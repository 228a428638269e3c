/*
 * Wraps a replaceable list of AMC entries plus an optional current date that defaults to null.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

data class BridgeAmcData(
    var amcs: List<BridgeAmcEntry>,
    val currentDate: String? = null,
)
