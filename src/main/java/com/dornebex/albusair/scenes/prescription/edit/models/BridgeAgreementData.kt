/*
 * Holds one agreement's description, response and sent date, all nullable and mutable.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

data class BridgeAgreementData(
    var description: String?,
    var response: String?,
    var sentDate: String?,
)
