/*
 * Chooses which input modes the view offers and what follows once the user picks one. start
 * decides the modes from the audio-prescription feature flag and then the onboarding flag; for
 * example, with the feature enabled and the onboarding flag true, the view gets
 * ALL_WITH_DISCOVER_HARRY. selectInputType passes the patient and type to the bridge and reacts in
 * the lambda it hands over. Both view and patientId are lateinit, so they must be set before start
 * or selectInputType is called.
 */
package prescription.input

import billing.PrescriptionBridge
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.infos.models.AvailableInputModes
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData
import kotlinx.coroutines.Job
import onboarding.OnboardingPreferences
import predicate.Predicate

/**
 * The default implementation of the presenter
 */
class PrescriptionInfosPresenterImpl constructor(
    private val bridgeNavigator: PrescriptionBridge,
    private val featureStateDecider: FeatureDecider,
    private val onboardingRepository: OnboardingPreferences,
    private val shouldDisplayAudioPrescriptionTutorialsPredicate: Predicate<PrescriptionInfosData.PrescriptionInputType>
) : PrescriptionInfosPresenter {

    override lateinit var view: PrescriptionInfosView

    override lateinit var patientId: CabinetObjIdentifier

    private var job = Job()

    override fun start() {
        job = Job()

        view.showAvailableInputModes(when {
            // The feature flag is checked first, so the onboarding flag is read only when the
            // feature is enabled. Otherwise the result is WITHOUT_HARRY.
            featureStateDecider.isEnabled(FeatureDecider.Feature.AUDIO_PRESCRIPTION) ->
                when {
                    onboardingRepository.shouldDisplayPrescriptionAudio() ->
                        AvailableInputModes.ALL_WITH_DISCOVER_HARRY
                    else ->
                        AvailableInputModes.ALL
                }
            else ->
                AvailableInputModes.WITHOUT_HARRY
        })

    }

    override fun stop() {
        job.cancel()
    }

    override fun selectInputType(inputType: PrescriptionInfosData.PrescriptionInputType) {
        // The view reaction sits inside the lambda given to the bridge, so it happens only if and
        // when the bridge invokes it.
        bridgeNavigator.inputPrescription(patientId, inputType) {
            when {
                shouldDisplayAudioPrescriptionTutorialsPredicate.apply(inputType) -> {
                    // The tap is recorded in onboarding before the tutorials are shown, and only
                    // when the predicate accepts the chosen type.
                    onboardingRepository.markPrescriptionAudioTapped()

                    view.showAudioTutorials()
                }

                else -> {
                    view.showInputScreen()
                }
            }
        }
    }


}
