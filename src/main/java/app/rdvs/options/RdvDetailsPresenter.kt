/*
 * Contract for the options presenter. The view is supplied through setValue, inherited from
 * ValueHolder.
 */
package app.rdvs.options

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface RdvDetailsPresenter : ValueHolder<RdvDetailsView> {
    fun start()
    fun stop()
    fun setRdvId(rdvId: CabinetObjIdentifier)

    fun onRdvEditClick()
    fun onRdvDeleteClick()
}
