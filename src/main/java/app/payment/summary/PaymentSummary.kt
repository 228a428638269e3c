/*
 * Holds display text for a payment summary, each text except payingThird paired with its UI tags.
 */
package app.payment.summary

import com.dornebex.albusair.scenes.prescription.edit.summary.models.UITag

data class PaymentSummary(
    val description: String,
    val descriptionTags: List<UITag>,
    val payingThird: String,
    val melviRel: String,
    val melviRelTags: List<UITag>,
    val amcCoverage: String,
    val amcCoverageTags: List<UITag>
)
