/*
 * Creates a prescriber in a cabinet by copying an entry from a prescriber directory. The
 * argument's objectId names the directory entry, and its cabinetId names the target cabinet. A
 * fresh id from uuidFactory becomes the new prescriber's id. The entry's zip code and locality
 * name are looked up among that cabinet's localities, and the first match is linked. The new
 * identifier is returned even when the directory has no such entry, and in that case nothing is
 * saved.
 */
package app.prescriber.create

import app.data.repository.CabinetRepository
import app.data2.LocalityRepository
import app.media.SuspendingUseCase
import com.dornebex.albusair.models.core.Locality
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import prescriber4.PrescriberRepository

public class CreatePrescriberUseCase(
    private val draftRepository: CabinetRepository,
    private val localityRepository: LocalityRepository,
    private val melvevanDirectoryRepository: PrescriberRepository,
    private val uuidFactory: () -> String,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<CabinetObjIdentifier, CabinetObjIdentifier>(dispatcher) {

    override suspend fun suspendRun(arg: CabinetObjIdentifier): CabinetObjIdentifier {
        // The id is generated before the lookup, so each call returns a new identifier whether or
        // not a prescriber gets saved.
        val newPrescriberIdentifier = CabinetObjIdentifier(uuidFactory(), arg.cabinetId)
        melvevanDirectoryRepository.findById(arg.objectId)?.let { directoryPrescriber ->
            val locality: Locality? =
                localityRepository.findLocalities(newPrescriberIdentifier.cabinetId, directoryPrescriber.localityZipCode, directoryPrescriber.localityName).firstOrNull()
            // A new Prescriber is filled field by field, so any field not assigned here keeps the
            // value its constructor gives.
            draftRepository.savePrescriber(Prescriber().apply {
                this.id = newPrescriberIdentifier.objectId
                this.cabinetId = newPrescriberIdentifier.cabinetId
                this.firstName = directoryPrescriber.firstName
                this.lastName = directoryPrescriber.lastName
                this.rppsNumber = directoryPrescriber.rppsNumber
                this.invoicingNumber = directoryPrescriber.invoicingNumber
                this.practiceMode = directoryPrescriber.practiceMode.toInt()
                // When no locality matches the zip code and name, the prescriber is saved with an
                // empty locality id instead of failing.
                this.localityId = locality?.id ?: ""
                this.address1 = directoryPrescriber.address
                this.officeName = directoryPrescriber.officeName
                this.phoneNumber = directoryPrescriber.phoneNumber
                this.cellNumber = directoryPrescriber.cellNumber
            })
        }
        return newPrescriberIdentifier
    }
}
