/*
 * Flags a draft patient's birthday when it is non-blank, passes isDateOrLunar and differs from the
 * birthday on the linked patient record. Both birthdays are read for the same object and cabinet
 * ids, and the result is Suspicious carrying the local value or NoSuspicion.
 */
package app.mimezo

import app.validation.SimpleValidator
import app.data.repository.CabinetRepository
import app.data2.CabinetModelRepository
import app.media.SyncUseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import patient.documents.SuspicionStatus
import kotlinx.coroutines.CoroutineDispatcher

class BirthdayWarningUseCase(
    private val draftRepository: CabinetRepository,
    private val modelResolver: CabinetModelRepository,
    private val validator: SimpleValidator,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, SuspicionStatus>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): SuspicionStatus {

        // If no linked patient is found, this birthday is null and never equals a non-blank local
        // value, so a valid local date then counts as suspicious.
        val linkedBirthday = modelResolver.findPatient(
            id = arg.objectId,
            cabinetId = arg.cabinetId
        )?.birthday

        val localBirthday = draftRepository.loadPatient(arg).birthday

        val shouldSuspect =
            localBirthday.isNotBlank()
             && validator.isDateOrLunar(localBirthday, true)
             && linkedBirthday != localBirthday

        return if(shouldSuspect)
            SuspicionStatus.Suspicious(localBirthday)
        else
            SuspicionStatus.NoSuspicion
    }
}
