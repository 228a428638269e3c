package app.rdv4

import app.cabinet.alert.RdvDeletionAlertContract.Companion.processOnDeleteClick
import app.media.UseCase
import app.rdv5.PersonalRdvData
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.agenda.show.perso.AgendaPersonalRdvView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads personal rdv data for rdvId and pushes its fields to the view, and sends deletion through
 * the shared deletion-alert flow. Both rdvId and view are lateinit and must be assigned before
 * start, reload or onDeleteClick runs. Work launches on the dispatcher under the current job, so
 * stop cancels any pending loading or deletion.
 */
class RdvDetailsPresenter(
    private val getPersonalRdvData: UseCase<CabinetObjIdentifier, PersonalRdvData>,
    private val featureStateDecider: FeatureDecider,
    private val dispatcher: CoroutineDispatcher
) : RdvDetailsView {
    override lateinit var rdvId: CabinetObjIdentifier
    override lateinit var view: AgendaPersonalRdvView
    private var job: Job = Job()

    override fun start() {
        // A cancelled Job cannot start new children, so start replaces it. Without this, launching
        // after stop would do nothing.
        job = Job()
        loadData()
    }

    override fun stop() {
        job.cancel()
    }

    override fun reload() {
        loadData()
    }

    override fun onDeleteClick() {
        CoroutineScope(dispatcher + job).launch {
            processOnDeleteClick(view, rdvId, false)
        }
    }

    private fun loadData() {
        CoroutineScope(dispatcher + job).launch {
            val rdvData = getPersonalRdvData.run(rdvId)
            view.setHeader(rdvData.title, rdvData.date)
            withStringOrElse(rdvData.hpName, view::showHp, view::showNoHp)
            withStringOrElse(rdvData.note, view::showNotes, view::showNoNotes)

            // When the feature is off, neither showZone nor showNoZone is called.
            if (featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET)) {
                withStringOrElse(rdvData.zone, view::showZone, view::showNoZone)
            }
        }
    }
}
