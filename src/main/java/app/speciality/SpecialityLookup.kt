/*
 * Describes lookup of per-speciality constants: an analytics label, a domain type, and a
 * Salesforce title and profession.
 */
package app.speciality

import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode

interface SpecialityLookup {
  fun getConstants(specialityCode: SpecialityCode): SpecialityConstants
  fun getSpecialityCodes(): Set<SpecialityCode>

  data class SpecialityConstants(
    val analyticsSpeciality: String,
    val domainType: String,
    val sf: SalesforceConstants,
  ) {
    // Builds the nested SalesforceConstants from a flat title and profession.
    constructor(analyticsSpeciality: String, domainType: String, title: String, profession: String) :
        this(analyticsSpeciality, domainType, SalesforceConstants(title, profession))

    data class SalesforceConstants(
      val title: String,
      val profession: String,
    )
  }
}
