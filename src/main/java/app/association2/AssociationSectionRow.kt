package app.association2

import android.content.res.Resources
import androidx.annotation.StringRes
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class AssociationSectionRow(val label: String) : AssociationRow() {

    /**
     * Resolves the label at once, so Koin must already provide Resources when this runs.
     */
    constructor(@StringRes labelRes: Int) : this(resources.getString(labelRes))

    // Resources are injected lazily through Koin to resolve string resource labels
    private companion object : KoinComponent {
        val resources: Resources by inject()
    }

}
