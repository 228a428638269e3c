/*
 * Same body as PutSecureSteps; the held steps go into the Intent via
 * SecureSteps.CREATOR.putInIntent.
 */
package com.dornebex.albusair.scenes.reader.process

import android.content.Intent
import com.dornebex.albusair.scenes.reader.process.models.SecureSteps

internal class PutSecureStepsPositive(private val steps: SecureSteps) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        with(SecureSteps.CREATOR) { intent.putInIntent(steps) }
    }
}
