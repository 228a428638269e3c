/*
 * Groups cabinet fields, any of which may be null, including the nested prescriber.
 */
package patient.data

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class PatientCabinetData(
  val prescriber: FavoritePrescriber?,
  val zone: String?,
  val cabinet: String?,
  val observation: String?,
) {
  /**
   * Both the identifier and the name are required here.
   */
  data class FavoritePrescriber(
    val id: CabinetObjIdentifier,
    val name: String
  )
}
