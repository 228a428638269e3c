/*
 * Bundles one sync payload of core records into a single value that is also a SyncResponse. It
 * holds thirty-two nullable lists of practitioner, patient, insurance, smartcard, post-it,
 * timeline and related records, plus one nullable CoreParameters object. The class holds data only
 * and has no behaviour of its own beyond what the data class generates.
 */
package app.data

import com.dornebex.albusair.models.core.Absence
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.core.HpSmartcard
import com.dornebex.albusair.models.core.HpSmartcardContext
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.core.PatientContact
import com.dornebex.albusair.models.core.PatientPeriod
import com.dornebex.albusair.models.core.PostIt
import com.dornebex.albusair.models.core.PostItHp
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.core.Zone
import com.dornebex.albusair.models.core.am.Amc
import com.dornebex.albusair.models.core.am.AmcConvention
import com.dornebex.albusair.models.core.am.AmcCorrespondence
import com.dornebex.albusair.models.core.am.SelmeLix
import com.dornebex.albusair.models.core.am.SelmeLixParam
import com.dornebex.albusair.models.core.am.AmcGrouping
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.core.am.AmcSupportFormula
import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.models.prescriptions.Oct
import com.dornebex.albusair.models.timeline.PatientMedicalInfo
import com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.TimelineItemVisibility
import com.dornebex.albusair.models.timeline.TimelineOptionsItem
import com.dornebex.albusair.models.timeline.TimelineTag
import com.dornebex.albusair.sync.io.network.models.CoreParameters
import com.dornebex.albusair.sync.io.network.models.SyncResponse

/**
 * Every property is nullable and has no default, so each constructor call must pass all
 * thirty-three values. Nothing here tells null apart from an empty list, so readers of each
 * property must handle both cases. The generated equals, hashCode and copy use all thirty-three
 * properties, and list properties compare element by element. The generated componentN functions
 * follow declaration order: parameters is component5. Inserting or reordering a property therefore
 * shifts those numbers and silently changes any destructuring. The superclass is built through its
 * no-argument constructor, so none of these values reach SyncResponse.
 */
data class CoreData(
    val hps: List<CabinetPractitioner>?,
    val hpExecutes: List<HpExecute>?,
    val patients: List<Patient>?,
    val melvevan: List<Prescriber>?,
    val parameters: CoreParameters?,
    val localities: List<Locality>?,
    val zones: List<Zone>?,
    val amcs: List<Amc>?,
    val amos: List<Amo>?,
    val absences: List<Absence>?,
    val documents: List<Document>?,
    val amcSupports: List<AmcSupport>?,
    val amoSupports: List<AmoSupport>?,
    val amcConventions: List<AmcConvention>?,
    val amcCorrespondences: List<AmcCorrespondence>?,
    val amcGroupings: List<AmcGrouping>?,
    val amcFormulas: List<SelmeLix>?,
    val selmeLixParams: List<SelmeLixParam>?,
    val amcSupportFormulas: List<AmcSupportFormula>?,
    val hpSmartcards: List<HpSmartcard>?,
    val hpSmartcardContexts: List<HpSmartcardContext>?,
    val patientPeriods: List<PatientPeriod>?,
    val postIts: List<PostIt>?,
    val postItHps: List<PostItHp>?,
    val timelineItemDefinitions: List<TimelineItemDefinition>?,
    val timelineItemVisibilities: List<TimelineItemVisibility>?,
    val timelineOptionsItems: List<TimelineOptionsItem>?,
    val timelineTags: List<TimelineTag>?,
    val voiceMessages: List<VoiceMessage>?,
    val patientMedicalInfoSignatures: List<PatientMedicalInfoSignature>?,
    val patientMedicalInfos: List<PatientMedicalInfo>?,
    val patientContacts: List<PatientContact>?,
    val octs: List<Oct>?,
) : SyncResponse()
