/*
 * A singleton function object that returns the patient error repository from
 * ErrorRepositoryProvider on each call.
 */
package com.dornebex.albusair.views.tabs

import providers.ErrorRepositoryProvider
import app.draft.errors.ErrorRepository
import app.validation.PatientError

internal object TabStateFactory : () -> ErrorRepository<PatientError> {

    override fun invoke(): ErrorRepository<PatientError> {
        return ErrorRepositoryProvider.get()
    }
}
