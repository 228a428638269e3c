/*
 * Writes a value into one prescriber property, then launches a coroutine on the presenter's
 * context and job that hides the spinner and records the property in updatedFields.
 */
package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1

private class FieldChangeAction(
    private val property: KMutableProperty1<Prescriber, Any?>,
    private val value: Any?,
    private val presenter: PrescriberFormPresenter
) : (Prescriber) -> Unit {
    override fun invoke(prescriber: Prescriber) {
        // An equal value returns early, with no write, spinner change or updatedFields entry.
        if (property.get(prescriber) != value) {
            property.set(prescriber, value)
            CoroutineScope(presenter.scopeContext + presenter.job).launch {
                presenter.view.hideSpinner()
                presenter.updatedFields.add(property)
            }
        }
    }
}
