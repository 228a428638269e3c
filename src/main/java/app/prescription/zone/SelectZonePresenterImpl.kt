/*
 * Loads zone labels for a cabinet and shows them after a leading entry that holds the patient's
 * default zone. It then maps a picked position back to a zone id. setValue, setPatientId and
 * setCabinetId must all run before start or onZoneSelected, because each property is lateinit and
 * reading it earlier throws.
 */
package app.prescription.zone

import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectZonePresenterImpl(private val getPatientDefaultZone: UseCase<CabinetObjIdentifier, String>,
                              private val getZones: UseCase<String, List<DisplayableItem>>,
                              private val dispatcher: CoroutineDispatcher) : SelectZonePresenter {

    override lateinit var view: SelectZoneView
    private lateinit var patientId: CabinetObjIdentifier
    private lateinit var cabinetId: String
    private var job: Job = Job()

    override fun setValue(view: SelectZoneView) {
        this.view = view
    }

    override fun setPatientId(patientId: CabinetObjIdentifier) {
        this.patientId = patientId
    }

    override fun setCabinetId(cabinetId: String) {
        this.cabinetId = cabinetId
    }

    override fun onZoneSelected(position: Int) {
        CoroutineScope(dispatcher).launch {
            val zones = getZones.run(cabinetId)
            // Position 0 is the default entry, so positions shift by one. Position 2 maps to
            // zones[1], and position 0 gives getOrNull(-1), which returns null.
            val selectedZoneId = zones.getOrNull(position-1)?.id
            view.returnZoneId(selectedZoneId)
        }
    }

    override fun start() {
        // A new Job for each start means stop cancels only this load.
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            val patientDefaultZoneId = getPatientDefaultZone.run(patientId)
            val zones = getZones.run(cabinetId)
            val zonesLabels = zones.map { it.label }.toMutableList()
            zonesLabels.add(0, patientDefaultZoneId)
            view.showZones(zonesLabels)
        }
    }

    override fun stop() {
        job.cancel()
    }
}
