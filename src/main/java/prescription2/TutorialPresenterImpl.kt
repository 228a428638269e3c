/*
 * Reads the step-to-data map from the provider, pushes it to the view on start and updates the
 * button title as steps are selected. view is lateinit, so it must be assigned before start or
 * onStepSelected is called. start replaces the Job and stop cancels it.
 */
package prescription2

import app.common.provider.Provider
import app.prescription.step.Step
import com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.models.AudioPrescriptionDisplayData
import app.ids.ResourceIds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

class TutorialPresenterImpl(
    private val audioPrescriptionTutorialDataProvider: Provider<Map<Step, AudioPrescriptionDisplayData>>,
    private val dispatcher: CoroutineDispatcher
) : TutorialPresenter {

    override lateinit var view: TutorialView

    private var job: Job = Job()

    override fun onStepSelected(position: Int) {
        // The provider is queried again on each selection, and a step with no data leaves the
        // title unchanged.
        val data = audioPrescriptionTutorialDataProvider.get()[Step.fromOrdinal(position)]
        data?.run {
            view.showTitle(buttonTitle)
        }
    }

    override fun start() {
        job = Job()
        val dataMap = audioPrescriptionTutorialDataProvider.get()
        view.showData(dataMap)
        val data = dataMap[Step.STEP_1]
        // This falls back to a fixed string resource when STEP_1 has no data.
        view.showTitle(data?.buttonTitle ?: ResourceIds.audio_prescription_info_button_1)
    }

    override fun stop() {
        job.cancel()
    }

}
