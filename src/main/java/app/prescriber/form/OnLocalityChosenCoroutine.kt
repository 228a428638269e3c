/*
 * Saves the chosen locality, storing null as an empty string, then applies freshly fetched
 * localities.
 */
package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber

internal suspend fun PrescriberFormPresenter.onLocalityChosenBody(localityId: String?) {
    val prescriber = saveFieldBridge(Prescriber::localityId, localityId ?: "")
    applyLocalities(prescriber, fetchLocalitiesBridge())
}
