/*
 * Wraps one mutable integer response, which must be given at construction since it has no default.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

data class BridgeCareAldData(
        var aldSpecificQuestionResponse: Int
)
