/*
 * Holds one label-value row whose nullable key can instead be read from a string resource.
 */
package app.invoice

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

data class InvoiceLabelValueRow(val key: String?, val value: String?) {
    /** Resolves the key from a string resource. */
    constructor(resId: Int, value: String?): this(resolveString(resId), value)

    private companion object : KoinComponent {
        // Fetches the Context from Koin on each call, so Koin must already provide one.
        fun resolveString(resId: Int): String = get<Context>().getString(resId)
    }

}
