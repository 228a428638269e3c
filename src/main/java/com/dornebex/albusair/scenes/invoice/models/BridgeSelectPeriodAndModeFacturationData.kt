/*
 * Holds the billing period, limit date, chosen hpExecute ids, invoicing mode and care notes for a
 * period-and-mode selection. The accessor functions turn the nullable fields into non-null values
 * with fallbacks, and presetHpExecutesIdsIfNeeded fills hpExecuteIds under the private wasPreset
 * flag.
 */
package com.dornebex.albusair.scenes.invoice.models

import android.text.SpannableStringBuilder
import billing.TreatmentKind
import com.dornebex.albusair.utils.setIfNeeded
import text.format.HtmlTextFormatter.Companion.formatHtml
import java.util.Date

data class BridgeSelectPeriodAndModeFacturationData(

    var invoiceBeginDate: Date? = null,
    var invoiceEndDate: Date? = null,
    var invoicingLimitDate: Date? = null,
    var availableHpExecuteIds: List<String>,
    var hpExecuteIds: List<String>? = null,
    var invoicingMode: Int? = null,
    var careDescription: List<BridgeCareDescriptionItem>,
    var securingNotes: List<BridgeCareDescriptionItem>,
    var triggerRdvNotValidatedAlert: Boolean = false

) {
    data class BridgeCareDescriptionItem(val key: String, val content: String)

    private var wasPreset: Boolean = false

    fun careDescription(): SpannableStringBuilder {
        // Care items come first, then securing notes, separated by a blank line, and strong tags
        // are renamed to aa-strong before formatHtml runs.
        return (careDescription + securingNotes).joinTo(SpannableStringBuilder(), separator = "\n\n", transform = {
            it.content.replace("<strong>", "<aa-strong>").replace("</strong>", "</aa-strong>").formatHtml()
        })
    }

    fun hpExecuteIds(): List<String> {
        return hpExecuteIds ?: emptyList()
    }

    fun invoicingLimitDate(): Date {
        // Falls back to the end date, then the begin date, then the current time.
        return invoicingLimitDate ?: invoiceEndDate ?: invoiceBeginDate ?: Date()
    }

    fun invoicingMode(): TreatmentKind {
        return TreatmentKind.fromRawValue(invoicingMode)
    }

    fun presetHpExecutesIdsIfNeeded(hpExecuteIds: List<String>) {
        ::wasPreset.setIfNeeded(true) {
            // Keeps only ids also in availableHpExecuteIds, in that list's order and without
            // duplicates: available [a, b, c] and given [c, a, x] give [a, c].
            this.hpExecuteIds = availableHpExecuteIds.intersect(hpExecuteIds).toList()
        }
    }

}
