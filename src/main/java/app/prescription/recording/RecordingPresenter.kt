/*
 * Defines what the recording screen calls: button callbacks, setters for data and patient id, and
 * start/stop lifecycle hooks. The view itself comes through the inherited ValueHolder setter.
 */
package app.prescription.recording

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData

interface RecordingPresenter : ValueHolder<RecordingView> {

    fun setData(data: PrescriptionInfosData)
    fun onStopClick()
    fun setPatientId(patientId: CabinetObjIdentifier)
    fun onValidateClick()
    fun onDeleteClick()
    fun onExamplesClick()
    fun refreshTutorialTags()
    fun start()
    fun stop()
    fun onRecordClick()
}
