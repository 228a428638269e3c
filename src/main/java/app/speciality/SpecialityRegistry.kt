/*
 * Serves speciality constants from a fixed map of four codes, falling back to an "other" entry for
 * any code not listed.
 */
package app.speciality

import app.speciality.SpecialityLookup.SpecialityConstants
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode.INFIRMIER
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode.MASSEUR_KINE
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode.ORTHOPHONISTE
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode.ORTHOPTISTE

class SpecialityRegistry : SpecialityLookup {
  override fun getConstants(specialityCode: SpecialityCode): SpecialityLookup.SpecialityConstants {
    // An unmapped code gets analyticsSpeciality "other" and domainType "*". Any code other than
    // INFIRMIER, MASSEUR_KINE, ORTHOPHONISTE or ORTHOPTISTE is unmapped.
    return CONSTANTS_BY_SPECIALITY[specialityCode] ?: OTHER_CONSTANTS
  }

  override fun getSpecialityCodes(): Set<SpecialityCode> {
    // Returns only the mapped codes, so codes served by the fallback never appear here. Because
    // mapOf keeps insertion order, iteration follows the declaration order.
    return CONSTANTS_BY_SPECIALITY.keys
  }
  private companion object {
    /**
     * Fallback entry that getConstants returns for every code missing from the map.
     */
    private val OTHER_CONSTANTS = SpecialityConstants(
      analyticsSpeciality = "other", domainType = "*", title = "", profession = ""
    )

    private val CONSTANTS_BY_SPECIALITY = mapOf(
      INFIRMIER to SpecialityConstants(analyticsSpeciality = "nurse", domainType = "I", title = "idel", profession = "IDEL"),
      MASSEUR_KINE to SpecialityConstants(analyticsSpeciality = "kine", domainType = "K", title = "kine", profession = "Kinésithérapeute"),
      ORTHOPHONISTE to SpecialityConstants(analyticsSpeciality = "orthophoniste", domainType = "2", title = "orthophoniste", profession = "Orthophoniste"),
      ORTHOPTISTE to SpecialityConstants(analyticsSpeciality = "orthoptiste", domainType = "Y", title = "orthoptiste", profession = "Orthoptiste"),
    )
  }
}
