/*
 * Gathers the inputs of a prescription payment summary into one record built from four nested
 * value classes, plus an optional editing flag and reference date. All of them are data classes,
 * so they get structural equals, hashCode and copy.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

import com.dornebex.albusair.scenes.prescription.edit.summary.models.UITag
import java.util.Date

/**
 * isEditing and refDate are nullable, so a missing value has to be handled apart from false or a
 * real date.
 */
data class BridgePrescriptionPaymentSummaryData (
    val thirdPayingMode: ThirdPayingMode,
    val careType: CareType,
    val amo: Amo,
    val amc: Amc,
    val isEditing: Boolean?,
    val refDate: Date?
) {
    /**
     * These properties are var, so a shared instance can change after the summary is built, and
     * its equals and hashCode change with it.
     */
    data class ThirdPayingMode(
        var amoPayingThird: Boolean,
        var amcPayingThird: Boolean
    )

    data class CareType(
        val riskType: Int,
        val diseaseSpecificity: Int,
        val supportedCareTags: List<UITag>,
        val privacyAccidentDate: String?,
        val pregnancyPresumedDate: String?,
        val smgAmount: Double,
        val workAccidentInfos: WorkAccidentInfos?
    ) {
        /**
         * CareType may hold no WorkAccidentInfos at all, and its date is kept as a String, not as
         * a Date like refDate.
         */
        data class WorkAccidentInfos(
            val date: String,
            val amoCodeExists: Boolean,
            val regimeCode: String,
            val caisseCode: String,
            val centreCode: String,
            val numberExists: Boolean,
            val number: String,
            val coveredByShipOwner: Boolean
        )
    }

    data class Amo(
        val isAmoAvailable: Boolean,
        val melviRel: String,
        val amoTags: List<UITag>
    )

    /**
     * rightsBegin and rightsEnd may each be null, and nothing here checks that one comes before
     * the other.
     */
    data class Amc(
        val isAmcAvailable: Boolean,
        val amcCoverage: String,
        val amcTags: List<UITag>,
        val rightsBegin: String?,
        val rightsEnd: String?
    )
}
