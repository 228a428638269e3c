/*
 * Contract for a presenter that receives a WarningDeletionView and an object definition, and can
 * start, stop and reload.
 */
package deletion.warning

import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver
import com.dornebex.albusair.models.CabinetObjDefinition

interface WarningDeletionContract : ValueHolder<WarningDeletionView>, ReloadReceiver.Reloadable {
    var objectDefinition: CabinetObjDefinition
    fun start()
    fun stop()
}
