/*
 * Prescriber callback that takes the updated draft and does nothing.
 */
package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber

private object IgnoreUpdatedDraft : (Prescriber) -> Unit {
    override fun invoke(updatedDraft: Prescriber) {}
}
