/*
 * Holds a reader id and writes it into an Intent through the putReaderId extension.
 */
package com.dornebex.albusair.scenes.reader.process

import android.content.Intent
import com.dornebex.albusair.utils.putReaderId

internal class PutReaderId(private val readerId: String) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putReaderId(readerId)
    }
}
