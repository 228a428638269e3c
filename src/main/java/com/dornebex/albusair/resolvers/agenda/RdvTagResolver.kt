/*
 * Declares the contract for resolving the tags shown on an agenda rdv. RdvContext carries
 * everything a resolver reads. resolveRdvTags returns the tags for one context, and getTags
 * returns the full tag set. The caching and tracing wrappers implement it by delegating to an
 * inner resolver.
 */
package com.dornebex.albusair.resolvers.agenda

import resources.Palette
import com.dornebex.albusair.models.enums.PatientPeriodType
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.models.enums.rdvs.RdvTreatmentCareState
import com.dornebex.albusair.models.enums.rdvs.RdvType
import java.util.Date

interface RdvTagResolver {

    /**
     * In the caching wrapper, rdvId is the cache key and timestamp decides whether a cached entry
     * is reused.
     */
    data class RdvContext(
        val cabinetId: String,
        val rdvId: String,
        val date: Date,
        val location: CareLocationType,
        val rtcStates: Set<RdvTreatmentCareState>,
        val careEndDates: List<Date>,
        val patientId: String,
        val amoSupportId: String,
        val patientSituation: Situation,
        val patientDeathDate: Date?,
        val rallenoRead: Boolean,
        val ngaps: Set<String>,
        val patientPeriodTypes: Set<PatientPeriodType>,
        val invoiceToSecureIds: Set<String>,
        val lastRdvDateByPrescriptionIds: Map<String, Date?>,
        val remainingSeancesByPrescriptionIds: Map<String, List<Int>>,
        val prescriptionIds: Set<String>,
        val type: RdvType,
        val timestamp: Date?,
        val postItIds: List<String>,
    )

    /**
     * color falls back to Palette.defaultColor when not given.
     */
    data class RdvTag(val label: String, val icon: RdvTagIcon, val color: Int = Palette.defaultColor)

    fun getTags(): List<RdvTag>

    suspend fun resolveRdvTags(context: RdvContext): List<RdvTag>
}
