package app.rdv4

import app.cabinet.alert.RdvDeletionAlertContract
import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.agenda.show.perso.AgendaPersonalRdvView

/**
 * Contract for the rdv details presenter: it handles deletion clicks and is driven by start, stop
 * and reload for the assigned rdvId.
 */
interface RdvDetailsView : ValueHolder<AgendaPersonalRdvView>, RdvDeletionAlertContract.Presenter {
    var rdvId: CabinetObjIdentifier
    fun start()
    fun stop()
    fun reload()
}
