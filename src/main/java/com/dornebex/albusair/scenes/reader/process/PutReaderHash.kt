/*
 * Writes the stored hash into an Intent via ReaderProcessActivity's companion extension
 * putReaderHash.
 */
package com.dornebex.albusair.scenes.reader.process

import android.content.Intent

internal class PutReaderHash(private val hash: String) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        with(ReaderProcessActivity) { intent.putReaderHash(hash) }
    }
}
