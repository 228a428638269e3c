/*
 * Holds a prescription's care-type choices with their option lists, two optional dates kept as
 * strings, an amount and work-accident details.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

import app.date.MultiFormatDateParser
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Date

data class BridgeSupportedCareTypeData(
    var riskType: Int,
    var diseaseSpecificity: Int,
    val isEditing: Boolean?,
    var riskTypes: List<BridgeRiskTypeData>,
    var diseaseSpecificities: List<BridgeDiseaseSpecificityData>,
    var privacyAccidentDate: String?,
    var pregnancyPresumedDate: String?,
    var smgAmount: Double,
    var workAccidentInfos: BridgeWorkAccidentData?
) {

    /**
     * Parsed on every read, not cached, so reassigning the string changes the result; a null
     * string gives null without reaching the parser.
     */
    val pregnancyPresumedDateAsDate: Date?
        get() = pregnancyPresumedDate?.toDate()

    val privacyAccidentDateAsDate: Date?
        get() = privacyAccidentDate?.toDate()

    // Resolves the date parser from the Koin root scope.
    private companion object : KoinComponent {
        // Looks up the parser again on every call.
        fun String.toDate() = get<MultiFormatDateParser>().apply(this)
    }
}
