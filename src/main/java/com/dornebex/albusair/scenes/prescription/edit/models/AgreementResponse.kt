/*
 * Maps stored agreement response codes to entries that each carry a label resource id.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

import resources.Strings

enum class AgreementResponse(val rawValue: String, val labelResId: Int) {
    NONE("", Strings.agreementResponseNone),
    TACIT("0", Strings.agreementResponseTacit),
    FAVORABLE("4", Strings.agreementResponseFavorable),
    URGENT("5", Strings.agreementResponseUrgent),
    NOT_SUBJECT("9", Strings.agreementResponseNotSubject),
    REFUSED("R", Strings.agreementResponseRefused);

    companion object {
        /**
         * Matches on rawValue, not on position, despite the name; null or unmatched codes fall
         * back to NONE.
         */
        fun fromIndex(rawValue: String?): AgreementResponse =
            entries.find { it.rawValue == rawValue } ?: NONE
    }
}
