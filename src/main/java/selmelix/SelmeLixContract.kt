/*
 * Contract for the SelmeLix row picker: the caller sets data and callbackId, then starts it and
 * reports the chosen row.
 */
package selmelix

import app.cardreader2.ValueHolder
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeSelectSelmeLixData

interface SelmeLixContract : ValueHolder<SelmeLixView> {

    var data:BridgeSelectSelmeLixData

    var callbackId : String

    fun start()


    fun stop()


    fun selectRow(position: Int)
}
