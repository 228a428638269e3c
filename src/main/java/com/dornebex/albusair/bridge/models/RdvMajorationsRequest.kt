/*
 * Gathers the rdv, rdv treatment-care, treatment-care, treatment, ngap, ngap-rule and without-ngap
 * treatment-care info lists into one data class, so a single request object carries them all
 * together.
 */
package com.dornebex.albusair.bridge.models

import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare

data class RdvMajorationsRequest(
    val rdvs: List<Rdv>,
    val rdvTreatmentCares: List<RdvTreatmentCare>,
    val treatmentCares: List<TreatmentCare>,
    val treatments: List<Treatment>,
    val ngaps: List<Ngap>,
    val ngapRules: List<NgapRule>,
    val withoutNgapTreatmentCareInfos: List<WithoutNgapTreatmentCareInfo>
)
