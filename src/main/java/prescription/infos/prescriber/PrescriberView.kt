/*
 * Declares the two callbacks the prescriber presenter makes into its screen: showing an inactive
 * suggested prescriber and opening a prescriber draft.
 */
package prescription.infos.prescriber

import com.dornebex.albusair.models.core.AIUserDataPrescriber.PrescriberSource
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface PrescriberView {

    fun showInactivePrescriber(source: PrescriberSource, withPrescriber: Prescriber)
    fun openPrescriberDraft(draftId: CabinetObjIdentifier)

}
