/*
 * Holds one sync response's payload of prescription-related records as a SyncResponse subtype,
 * with one read-only list property per record type: prescriptions, allowances and their linked
 * tables, the Ngap tables, treatments and their sub-records, AMO and AMC coverage tables,
 * documents, voice messages and post-its. The class has no behaviour of its own and only carries
 * what it is given at construction, so the code that builds it decides the contents and the code
 * that reads it decides how each list is applied. Because every property is nullable, readers must
 * treat a missing list separately from an empty one, and nothing here turns one into the other.
 */
package app.data

import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.PostIt
import com.dornebex.albusair.models.core.PostItHp
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.AmcSupportFormula
import com.dornebex.albusair.models.core.am.AmoAllowingAtFseSending
import com.dornebex.albusair.models.core.am.AmoCodification
import com.dornebex.albusair.models.core.am.AmoRefusingAvpFse
import com.dornebex.albusair.models.core.am.AmoRegimeAcceptingAtFse
import com.dornebex.albusair.models.core.am.AmoRegimeCoveringAtRisk
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.core.am.Pmss
import com.dornebex.albusair.models.prescriptions.Allowance
import com.dornebex.albusair.models.prescriptions.AllowanceAssociation
import com.dornebex.albusair.models.prescriptions.AllowanceBeneficiary
import com.dornebex.albusair.models.prescriptions.AllowanceDiverse
import com.dornebex.albusair.models.prescriptions.AllowanceIkAbatement
import com.dornebex.albusair.models.prescriptions.AllowancePrice
import com.dornebex.albusair.models.prescriptions.AllowanceQualifier
import com.dornebex.albusair.models.prescriptions.AllowanceSpeciality
import com.dornebex.albusair.models.prescriptions.MelviRel
import com.dornebex.albusair.models.prescriptions.MelviRelAllowance
import com.dornebex.albusair.models.prescriptions.MelviRelSpeciality
import com.dornebex.albusair.models.prescriptions.BDK
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapArticle
import com.dornebex.albusair.models.prescriptions.NgapRule
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.PublicHoliday
import com.dornebex.albusair.models.prescriptions.RdvAssociation
import com.dornebex.albusair.models.prescriptions.SpecialitySaturdayIncrease
import com.dornebex.albusair.models.prescriptions.Treatment
import com.dornebex.albusair.models.prescriptions.TreatmentCare
import com.dornebex.albusair.models.prescriptions.TreatmentCareAgreement
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.models.prescriptions.TreatmentWorkAccident
import com.dornebex.albusair.models.prescriptions.WithoutNgapTreatmentCareInfo
import com.dornebex.albusair.sync.io.network.models.SyncResponse

/**
 * Declared as a plain class rather than a data class, so it gets no generated equals, hashCode,
 * copy or toString based on these lists. Each property is a val fixed at construction, but it is
 * typed as the read-only List interface, which does not stop the caller's list from changing
 * underneath. amoCoverages is typed as a list of MelviRel, not an Amo model, so readers get
 * MelviRel items next to the separate melviRelAllowances and melviRelSpecialities lists.
 * SyncResponse is called with no arguments, so it takes no values from this constructor.
 */
class PrescriptionSyncData(val prescriptions: List<Prescription>?,
			    val allowances: List<Allowance>?,
			    val allowanceAssociations: List<AllowanceAssociation>?,
			    val allowanceBeneficiaries: List<AllowanceBeneficiary>?,
			    val allowanceDiverses: List<AllowanceDiverse>?,
			    val allowancePrices: List<AllowancePrice>?,
			    val allowanceQualifiers: List<AllowanceQualifier>?,
			    val allowanceSpecialities: List<AllowanceSpeciality>?,
			    val allowanceIkAbatements: List<AllowanceIkAbatement>?,
			    val publicHolidays: List<PublicHoliday>?,
			    val specialitySaturdayIncreases: List<SpecialitySaturdayIncrease>?,
			    val amoCoverages: List<MelviRel>?,
			    val melviRelAllowances: List<MelviRelAllowance>?,
			    val melviRelSpecialities: List<MelviRelSpeciality>?,
			    val treatmentCareAgreements: List<TreatmentCareAgreement>?,
			    val treatmentCares: List<TreatmentCare>?,
			    val amcSupports: List<AmcSupport>?,
			    val amoSupports: List<AmoSupport>?,
			    val documents: List<Document>?,
			    val ngaps: List<Ngap>?,
			    val ngapRules: List<NgapRule>?,
			    val ngapArticles: List<NgapArticle>?,
			    val voiceMessages: List<VoiceMessage>?,
			    val rdvAssociations: List<RdvAssociation>?,
			    val treatments: List<Treatment>?,
			    val treatmentIntervals: List<TreatmentInterval>?,
			    val treatmentWorkAccidents: List<TreatmentWorkAccident>?,
			    val withoutNgapTreatmentCareInfos: List<WithoutNgapTreatmentCareInfo>?,
			    val bDKs: List<BDK>?,
	                    val amoAllowingAtFseSendings: List<AmoAllowingAtFseSending>?,
	                    val amoRefusingAvpFses: List<AmoRefusingAvpFse>?,
	                    val amoRegimeAcceptingAtFses: List<AmoRegimeAcceptingAtFse>?,
	                    val amoRegimeCoveringAtRisks: List<AmoRegimeCoveringAtRisk>?,
			    val amcSupportFormulas: List<AmcSupportFormula>?,
			    val pmsses: List<Pmss>?,
			    val amoCodifications: List<AmoCodification>?,
			    val postIts: List<PostIt>?,
			    val postItHps: List<PostItHp>?) : SyncResponse()
