/*
 * Callbacks for a draft-save outcome: created, a specific validation failure, or an unknown error.
 */
package app.rdv.add

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface AddRdvView {

    fun onMissingTitle()

    fun onMissingHp()

    fun onMissingDate()

    fun onTimeOverlap()

    fun onRdvCreated(rdvId: CabinetObjIdentifier)

    fun onUnknownError()

}
