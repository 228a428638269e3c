/*
 * Writes a patient's contact card, line by line in vCard form, to a file obtained from the
 * provider. It writes the name and full name through the capitalizer, home and cell phone lines
 * when present, and an address line when the locality is found, followed by the closing marker.
 * Returns null without requesting a file when the patient is missing.
 */
package app.patient.detail2

import app.common.provider.Provider
import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.writeLine
import kotlinx.coroutines.CoroutineDispatcher
import java.io.File

class PatientVCardExport(
    private val modelResolver: CabinetModelRepository,
    private val capitalizer: Transform<String, String?>,
    private val fileProvider: Provider<File?>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<CabinetObjIdentifier?, File?>(dispatcher) {
    override fun compute(arg: CabinetObjIdentifier?): File? {
        val patient = modelResolver.findPatient(arg!!.objectId, arg.cabinetId)
        if (patient == null) {
            return null
        }

        val file: File = fileProvider.get()!!
        file.writeLine("BEGIN:VCARD")
        file.writeLine("N:" + capitalizer.apply(patient.lastName) + ";" + capitalizer.apply(patient.firstName))
        file.writeLine("FN:" + capitalizer.apply(patient.firstName) + " " + capitalizer.apply(patient.lastName))

        // Only a single leading 0 is replaced by EXTENSION_CELL_PHONE, so "0612345678" becomes
        // "+33612345678"; a number without a leading 0 is written as is, and the same applies to
        // the cell line.
        if (patient.phoneNumber.isNotEmpty()) {
            file.writeLine(
                "TEL;TYPE=home:" +
                        patient.phoneNumber.replaceFirst("^0".toRegex(), EXTENSION_CELL_PHONE)
            )
        }

        if (patient.cellNumber.isNotEmpty()) {
            file.writeLine(
                "TEL;TYPE=cell:" +
                        patient.cellNumber.replaceFirst("^0".toRegex(), EXTENSION_CELL_PHONE)
            )
        }

        // Without a locality the address line is omitted entirely, even when address1 is set.
        val locality = modelResolver.findLocality(patient.localityId, arg.cabinetId)
        if (locality != null) {
            file.writeLine(
                "ADR;TYPE=HOME:" + patient.address1 + ";" + patient.address2 + ";" + locality.zipCode +
                        " " + locality.name
            )
        }
        file.writeLine("END:VCARD")
        return file
    }

    companion object {
        private const val EXTENSION_CELL_PHONE = "+33"
    }
}
