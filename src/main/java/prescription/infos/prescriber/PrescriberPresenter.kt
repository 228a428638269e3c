/*
 * Declares the contract of a presenter for the prescriber step of prescription entry: a caller
 * sets data, matchedMelvevan, cabinetId and patientId, attaches a PrescriberView through
 * ValueHolder and calls start, then picks, confirms, adds from the directory or bypasses a
 * prescriber, and calls stop when done.
 */
package prescription.infos.prescriber

import app.cardreader2.ValueHolder
import com.dornebex.albusair.mappers.io.ocr.AIMelvevanExtractor
import com.dornebex.albusair.models.core.AIUserDataPrescriber.PrescriberSource
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData

interface PrescriberPresenter : ValueHolder<PrescriberView> {

    var data: PrescriptionInfosData
    var matchedMelvevan: List<AIMelvevanExtractor.MatchedPrescriber>
    var cabinetId: String
    var patientId: CabinetObjIdentifier

    fun start()
    fun validatePrescriber(source: PrescriberSource, withPrescriber: Prescriber)
    fun selectPrescriber(prescriberId: CabinetObjIdentifier, source: PrescriberSource)
    fun addPrescriberFromDirectory(commonPrescriberId: String)
    fun confirmPrescriber(source: PrescriberSource, withPrescriber: Prescriber)
    fun stop()
    fun bypassPrescriber()

}
