/*
 * Presenter contract for a NorvoTiaView: set patientId, then call start to load and stop to end
 * loading.
 */
package norvotia

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface NorvoTiaPresenter : ValueHolder<NorvoTiaView> {
    var patientId: CabinetObjIdentifier
    fun start()
    fun stop()
}
