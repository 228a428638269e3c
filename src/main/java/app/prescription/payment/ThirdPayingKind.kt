/*
 * Converts between a four-value enum and the two paying-third flags of a payment summary, one enum
 * value per flag combination. writeTo sets both flags, and of reads them back, so the two
 * round-trip.
 */
package app.prescription.payment

import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionPaymentSummaryData

enum class ThirdPayingKind {
    NONE,

    AMO,

    AMC,

    AMO_AMC;

    fun writeTo(data: BridgePrescriptionPaymentSummaryData.ThirdPayingMode) {
        listOf(AMC, AMO_AMC).also {
            data.amcPayingThird = it.contains(this)
        }

        listOf(AMO, AMO_AMC).also {
            data.amoPayingThird = it.contains(this)
        }
    }

    companion object Factory {
        fun of(data: BridgePrescriptionPaymentSummaryData.ThirdPayingMode): ThirdPayingKind {
            return when {
                // Both flags are checked first; otherwise AMO_AMC would be read as AMC.
                data.amcPayingThird && data.amoPayingThird -> AMO_AMC
                data.amcPayingThird -> AMC
                data.amoPayingThird -> AMO
                else -> NONE
            }
        }
    }
}
