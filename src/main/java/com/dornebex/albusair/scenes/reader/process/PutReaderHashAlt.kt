/*
 * Behaves like PutReaderHash: invoke writes the stored hash through ReaderProcessActivity's
 * companion putReaderHash.
 */
package com.dornebex.albusair.scenes.reader.process

import android.content.Intent

internal class PutReaderHashAlt(private val hash: String) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        with(ReaderProcessActivity) { intent.putReaderHash(hash) }
    }
}
