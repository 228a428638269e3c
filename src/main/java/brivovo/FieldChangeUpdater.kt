/*
 * Writes one value to one Rdv property only when the value differs, then calls onChanged and
 * clears the view's fields asynchronously.
 */
package brivovo

import com.dornebex.albusair.models.rdv.Rdv
import kotlin.reflect.KMutableProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FieldChangeUpdater<in T>(
    private val property: KMutableProperty1<Rdv, T>,
    private val value: T,
    private val onChanged: (Rdv) -> Unit,
    val presenter: BrivoVoPresenter
) : (Rdv) -> Unit {
    override fun invoke(rdv: Rdv) {
        // An equal value skips the write, onChanged and clearFields.
        if (property.get(rdv) != value) {
            property.set(rdv, value)
            onChanged(rdv)
            // Runs in a new scope, so clearFields may run after invoke returns.
            CoroutineScope(presenter.dispatcher + presenter.job).launch {
                presenter.view.clearFields()
            }
        }
    }

}
