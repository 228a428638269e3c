/*
 * Tracks whether the agenda onboarding and prescription audio hints should still show.
 */
package onboarding

interface OnboardingPreferences {
    fun dismissAgendaOnboarding()
    fun markPrescriptionAudioTapped()

    fun shouldDisplayAgendaOnboarding(): Boolean
    fun shouldDisplayPrescriptionAudio(): Boolean
}
