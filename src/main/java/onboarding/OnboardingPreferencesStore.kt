/*
 * Stores onboarding flags in SharedPreferences under keys suffixed with the session user id, so
 * each user keeps separate flags. Until a flag is written, both hints default to showing.
 */
package onboarding

import android.content.SharedPreferences
import app.session.SessionRepository

class OnboardingPreferencesStore(
    private val sharedPreferences: SharedPreferences,
    private val sessionRepository: SessionRepository,
): OnboardingPreferences {
    /**
     * With no session the suffix is empty. The key then becomes, for example,
     * "prescription_infos_audio_tapped-", and all session-less calls share it.
     */
    private val String.scopedKey get() = sessionRepository.getSession()?.userId.orEmpty().let { "$this-${it}" }

    override fun dismissAgendaOnboarding() {
        sharedPreferences.edit().putBoolean(
            DISPLAY_AGENDA_ONBOARDING.scopedKey,
            false
        ).apply()
    }

    override fun markPrescriptionAudioTapped() {
        sharedPreferences.edit().putBoolean(
            PRESCRIPTION_INFOS_TAPPED.scopedKey,
            true
        ).apply()
    }

    override fun shouldDisplayAgendaOnboarding(): Boolean = sharedPreferences.getBoolean(
        DISPLAY_AGENDA_ONBOARDING.scopedKey, true
    )

    /**
     * This flag is stored inverted: a stored true means the audio was tapped, so the hint is
     * hidden.
     */
    override fun shouldDisplayPrescriptionAudio(): Boolean = !sharedPreferences.getBoolean(
        PRESCRIPTION_INFOS_TAPPED.scopedKey, false
    )

    companion object {
        private const val PRESCRIPTION_INFOS_TAPPED = "prescription_infos_audio_tapped"

        private const val DISPLAY_AGENDA_ONBOARDING= "onboarding-should-display-agenda-for"
    }
}
