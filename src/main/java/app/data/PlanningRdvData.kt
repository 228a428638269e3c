/*
 * Groups Planning, Rdv and RdvTreatmentCare lists into one SyncResponse; any list that is not
 * passed stays null rather than empty.
 */
package app.data

import com.dornebex.albusair.models.rdv.Planning
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.models.rdv.RdvTreatmentCare
import com.dornebex.albusair.sync.io.network.models.SyncResponse

class PlanningRdvData(

    val plannings: List<Planning>? = null,
    val rdvs: List<Rdv>? = null,
    val rdvTreatmentCares: List<RdvTreatmentCare>? = null,
) : SyncResponse()
