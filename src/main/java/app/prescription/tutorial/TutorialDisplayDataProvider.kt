package app.prescription.tutorial

import app.common.provider.Provider
import app.ids.DrawableRes
import app.ids.ResourceIds
import app.prescription.step.Step
import com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.models.AudioPrescriptionDisplayData
import com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.models.AudioPrescriptionTag

/**
 * Builds the tutorial content for each step. Each step draws its examples from its own injected
 * provider.
 */
class TutorialDisplayDataProvider(
    private val audioPrescriptionTutorialIntroExamplesProvider: Provider<List<AudioPrescriptionTag>>,
    private val audioPrescriptionTutorialIsolatedExamplesProvider: Provider<List<AudioPrescriptionTag>>,
    private val audioPrescriptionTutorialSeriesExamplesProvider: Provider<List<AudioPrescriptionTag>>,
) : Provider<Map<Step, AudioPrescriptionDisplayData>> {

    /**
     * The example providers are called again on every get().
     */
    override fun get(): Map<Step, AudioPrescriptionDisplayData> {
        // Only STEP_1 has a subtitle and a non-bold title. A Step missing from this map has no
        // display data.
        return mapOf(
            Step.STEP_1 to AudioPrescriptionDisplayData(
                image = DrawableRes.introStepImage,
                title = ResourceIds.introStepTitle,
                subtitle = ResourceIds.introStepSubtitle,
                examples = audioPrescriptionTutorialIntroExamplesProvider.get(),
                isBoldTitle = false,
                introText = ResourceIds.introStepText
            ),
            Step.STEP_2 to AudioPrescriptionDisplayData(
                image = DrawableRes.isolatedStepImage,
                title = ResourceIds.isolatedStepTitle,
                subtitle = null,
                examples = audioPrescriptionTutorialIsolatedExamplesProvider.get(),
                isBoldTitle = true,
                introText = ResourceIds.isolatedStepText
            ),
            Step.STEP_3 to AudioPrescriptionDisplayData(
                image = DrawableRes.seriesStepImage,
                title = ResourceIds.seriesStepTitle,
                subtitle = null,
                examples = audioPrescriptionTutorialSeriesExamplesProvider.get(),
                isBoldTitle = true,
                introText = ResourceIds.seriesStepText
            )
        )
    }
}
