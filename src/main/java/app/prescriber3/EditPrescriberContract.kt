/*
 * Binds a view and a draft id, and drives saving, submitting and the lifecycle.
 */
package app.prescriber3

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface EditPrescriberContract: ValueHolder<EditPrescriberView> {
    var draftId: CabinetObjIdentifier
    fun save()
    fun submit()
    fun start()
    fun stop()
}
