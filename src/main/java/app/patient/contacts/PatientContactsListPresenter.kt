/*
 * Presenter for a patient's contact list that fetches the contact rows and the floating-button
 * items off the caller's thread and pushes both into the view. loadCabinet must run before start
 * or reload, because the stored id is read inside the launched coroutine. start replaces the job
 * and reloads, and stop cancels that job, so rows and items are loaded once per start. Taps on
 * rows open the edit form, and taps on floating items open a new-contact form of the chosen type.
 */
package app.patient.contacts

import app.ids.ViewIds
import app.mapping.api.Transform
import app.media.UseCase
import app.scenes.mappers.ScreenRoute
import com.dornebex.albusair.models.enums.PatientContactType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.FabItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import patientcontact.PatientContactRow

class PatientContactsListPresenter(
    private val sceneToFabItemsMapper: Transform<ScreenRoute, List<FabItem>>,
    private val getPatientContactRows: UseCase<CabinetObjIdentifier, List<PatientContactRow>>,
    private val dispatcher: CoroutineDispatcher
) : PatientContactPresenter {
    override lateinit var view: PatientContactListView
    private lateinit var patientId: CabinetObjIdentifier
    /**
     * Parent of every reload coroutine; once stop cancels it, coroutines launched under it are
     * cancelled at once, so reload between stop and start shows nothing.
     */
    private var job: Job = SupervisorJob()

    override fun loadCabinet(cabinetId: CabinetObjIdentifier) {
        this.patientId = cabinetId
    }

    override fun onPatientContactClick(row: PatientContactRow.PatientContactRowCell) {
        view.openEditForm(row.identifier)
    }

    override fun reload() {
        CoroutineScope(dispatcher + job).launch {
            // cabinetId throws if loadCabinet was not called first, since patientId is
            // lateinit.
            view.showContacts(getPatientContactRows.run(cabinetId))
            view.showFabItems(sceneToFabItemsMapper.apply(ScreenRoute.PatientContactTypesRoute))
        }
    }

    override val cabinetId: CabinetObjIdentifier
        get() = patientId

    /**
     * Only the two add items open a form; any other id is ignored.
     */
    override fun onFabItemClick(itemId: Int) {
        if (itemId == ViewIds.addCaregiverItem) {
            view.openNewContactForm(PatientContactType.CAREGIVER)
        } else if (itemId == ViewIds.addRelativeItem) {
            view.openNewContactForm(PatientContactType.RELATIVE)
        }
    }

    override fun start() {
        // A fresh job is needed because the previous one may have been cancelled by stop.
        job = SupervisorJob()
        reload()
    }

    override fun stop() {
        job.cancel()
    }

}
