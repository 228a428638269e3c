package patient.data

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

/**
 * Identifies the patient to fill; fromDraft is false unless set.
 */
data class FillPatientDraftData(
  val patientId: CabinetObjIdentifier,
  /** whether the patient was put in drafts or created from a draft */
  val fromDraft: Boolean = false,
)
