/*
 * Holds a DisplayableItem and, when invoked, hands only its id to the Intent's putCabinetId
 * extension.
 */
package com.dornebex.albusair.scenes.reader.process

import android.content.Intent
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.putCabinetId

internal class PutCabinetId(private val item: DisplayableItem) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putCabinetId(item.id)
    }
}
