/*
 * Declares what the locality list presenter offers: start and stop, the cabinet to list, and
 * reactions to taps, search text, add requests and reloads.
 */
package scenes.locality.list

import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface LocalitiesListContract :
    ValueHolder<LocalitiesListView>, ReloadReceiver.Reloadable {

    var cabinetId: String

    fun start()

    fun stop()

    fun onLocalityClicked(localityId: CabinetObjIdentifier)

    fun onSearchChanged(search: String?)

    fun onAddLocalityClicked()
}
