package app.filter.planning

import app.permission.CabinetFeatureDecider
import app.settings.AppPreferences
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData.PrescriptionInputType
import predicate.Predicate

class AudioInputFilter(
    private val userStateDecider: CabinetFeatureDecider,
    private val settingsRepository: AppPreferences
) : Predicate<PrescriptionInputType> {
    /**
     * Non-audio input never matches; the decider and OCR setting are consulted only for AUDIO.
     */
    override fun apply(candidate: PrescriptionInputType): Boolean {
        // audio input only when the user state allows it and OCR is off
        return candidate == PrescriptionInputType.AUDIO &&
                userStateDecider.isEnabled() &&
                !settingsRepository.isOcrEnabled()
    }

}
