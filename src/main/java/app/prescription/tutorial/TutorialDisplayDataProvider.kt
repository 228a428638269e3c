/*
 * Builds the display data for the three tutorial steps. Each step pairs an icon, headline,
 * optional subtitle and button text with a tag list drawn from one of three injected providers.
 * Every get() call queries all three providers and returns a new map.
 */
package app.prescription.tutorial

import app.common.provider.Provider
import app.ids.DrawableRes
import app.ids.ResourceIds
import app.prescription.step.Step
import com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.models.AudioPrescriptionDisplayData
import com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.models.AudioPrescriptionTag

/**
 * The three providers map to STEP_1, STEP_2 and STEP_3 in declaration order.
 */
class TutorialDisplayDataProvider(
    private val audioPrescriptionTutorialIntroExamplesProvider: Provider<List<AudioPrescriptionTag>>,
    private val audioPrescriptionTutorialIsolatedExamplesProvider: Provider<List<AudioPrescriptionTag>>,
    private val audioPrescriptionTutorialSeriesExamplesProvider: Provider<List<AudioPrescriptionTag>>,
) : Provider<Map<Step, AudioPrescriptionDisplayData>> {

    /**
     * mapOf keeps insertion order, so iterating the result yields STEP_1, STEP_2, STEP_3. The
     * step-level isBubble is set separately from each tag's own flag.
     */
    override fun get(): Map<Step, AudioPrescriptionDisplayData> {
        // Only STEP_1 has a subtitle and isBubble false. A Step missing from this map has no
        // display data.
        return mapOf(
            Step.STEP_1 to AudioPrescriptionDisplayData(
                icon = DrawableRes.introStepImage,
                headline = ResourceIds.introStepTitle,
                subtitle = ResourceIds.introStepSubtitle,
                tags = audioPrescriptionTutorialIntroExamplesProvider.get(),
                isBubble = false,
                buttonTitle = ResourceIds.introStepText
            ),
            Step.STEP_2 to AudioPrescriptionDisplayData(
                icon = DrawableRes.isolatedStepImage,
                headline = ResourceIds.isolatedStepTitle,
                subtitle = null,
                tags = audioPrescriptionTutorialIsolatedExamplesProvider.get(),
                isBubble = true,
                buttonTitle = ResourceIds.isolatedStepText
            ),
            Step.STEP_3 to AudioPrescriptionDisplayData(
                icon = DrawableRes.seriesStepImage,
                headline = ResourceIds.seriesStepTitle,
                subtitle = null,
                tags = audioPrescriptionTutorialSeriesExamplesProvider.get(),
                isBubble = true,
                buttonTitle = ResourceIds.seriesStepText
            )
        )
    }
}
