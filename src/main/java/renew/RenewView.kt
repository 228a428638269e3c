/*
 * View side of renewal: show the treatment list, then one treatment's date pick.
 */
package renew

import com.dornebex.albusair.scenes.prescription.renew.models.TreatmentToRenew
import java.util.Date

interface RenewView {
    fun showTreatments()
    fun showSelection(treatment: TreatmentToRenew, selection: Date?)
}
