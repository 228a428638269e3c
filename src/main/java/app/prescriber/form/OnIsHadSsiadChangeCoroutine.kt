package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber

internal suspend fun PrescriberFormPresenter.onIsHadSsiadChangeBody(isHadSsiad: Boolean) {
    // Keep the presenter's flag in sync with the new choice before saving it
    if (isSesamOn != isHadSsiad) {
        isSesamOn = isHadSsiad
    }
    // isSesamOn is updated first, so applyPrescriber runs with the new value.
    applyPrescriber(saveFieldBridge(Prescriber::isHadSsiad, isHadSsiad))
}
