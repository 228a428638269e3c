/*
 * Mutable pair of a maternity question answer and an optional presumed pregnancy date.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

data class BridgeCareMaternityData(
    var maternitySpecificQuestionResponse: Boolean,
    var pregnancyPresumedDate: String?
)
