/*
 * Holds SecureSteps and, when invoked, stores them in an Intent via the putInIntent extension on
 * SecureSteps.CREATOR.
 */
package com.dornebex.albusair.scenes.reader.process

import android.content.Intent
import com.dornebex.albusair.scenes.reader.process.models.SecureSteps

internal class PutSecureSteps(private val steps: SecureSteps) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        with(SecureSteps.CREATOR) { intent.putInIntent(steps) }
    }
}
