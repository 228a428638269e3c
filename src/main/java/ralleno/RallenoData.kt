/*
 * Bundles two Gson JSON elements with a beneficiary list and an ssn string.
 */
package ralleno

import com.dornebex.albusair.models.ralleno.RallenoBeneficiary

data class RallenoData(val rawData: com.google.gson.JsonElement, val rallenoData: com.google.gson.JsonElement, val beneficiaries: List<RallenoBeneficiary>, val ssn: String)
