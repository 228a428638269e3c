/*
 * Holds a CabinetObjIdentifier and, when invoked, writes it into the given Intent through the
 * putPatientIdentifier extension from the utils package.
 */
package com.dornebex.albusair.scenes.reader.process

import android.content.Intent
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.putPatientIdentifier

internal class PutPatientIdentifier(private val identifier: CabinetObjIdentifier) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putPatientIdentifier(identifier)
    }
}
