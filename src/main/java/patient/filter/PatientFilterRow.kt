/*
 * Rows for a patient filter list: section headers, situation rows and cabinet rows, under one
 * sealed type.
 */
package patient.filter

import com.dornebex.albusair.models.enums.Situation

sealed class PatientFilterRow {
  data class PatientFilterSectionRow(
      val type: PatientFilterSectionType,
      val name: Int,
  ) : PatientFilterRow()

  data class PatientFilterSituationRow(
      val situation: Situation,
  ) : PatientFilterRow()

  data class PatientFilterCabinetRow(
      val cabinetId: String,
      val name: String,
  ) : PatientFilterRow()

  /**
   * Names which section a header row starts.
   */
  enum class PatientFilterSectionType {
    SITUATION,
    CABINET,
  }
}
