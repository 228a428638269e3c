/*
 * Holds an AlreadyExistingPatient and, when invoked on an Intent, stores it through the putPatient
 * extension declared on ReaderSelectExistingPatientActivity's companion object.
 */
package com.dornebex.albusair.scenes.reader.process

import android.content.Intent
import com.dornebex.albusair.scenes.reader.process.models.AlreadyExistingPatient
import com.dornebex.albusair.scenes.reader.process.select.ReaderSelectExistingPatientActivity

internal class PutExistingPatient(private val patient: AlreadyExistingPatient) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        with(ReaderSelectExistingPatientActivity) { intent.putPatient(patient) }
    }
}
