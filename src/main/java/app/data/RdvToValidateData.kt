/*
 * Carries rdvs awaiting validation with their treatment cares and plannings; toValidateCount is a
 * separate value, not derived from any list's size.
 */
package app.data

import com.dornebex.albusair.models.rdv.Planning
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.sync.io.network.models.SyncResponse

data class RdvToValidateData(val rdvsToValidate: List<Rdv>?,
			     val rdvTreatmentCareToValidate: List<RdvTreatmentCare>?,
			     val planningForRdvsToValidate: List<Planning>?,
			     val toValidateCount: Int) : SyncResponse()
