/*
 * Holds an optional isAdr flag and a list of items, each with a title and title-content entries.
 * With no arguments, the flag is null and the list is empty.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

import com.dornebex.albusair.bridge.models.invoice.BridgeTitleContent

data class BridgeSelectAtInfoData(
    var isAdr: Boolean? = null,
    var items: List<Item> = listOf()
) {
    data class Item(
        val title: String,
        val uiInfos: List<BridgeTitleContent>
    )
}
