/*
 * Parses each JSON formula in amcFormulas with Gson into SelmeLix and keeps only its code, text
 * and expression as a SelmeLixItem, preserving order.
 */
package app.bridge.mapper

import com.dornebex.albusair.bridge.models.invoice.amc.BridgeSelectSelmeLixData
import com.dornebex.albusair.models.core.am.SelmeLix
import com.google.gson.Gson
import selmelix.models.SelmeLixItem
import app.mapping.api.Transform

class SelmeLixListMapper(
    private val gson: Gson
) : Transform<BridgeSelectSelmeLixData, List<SelmeLixItem>> {

    override fun apply(arg: BridgeSelectSelmeLixData): List<SelmeLixItem> {
        return arg.amcFormulas
            .map { gson.fromJson(it, SelmeLix::class.java) }
            .map { SelmeLixItem(it.code, it.text, it.expression) }
    }
}
