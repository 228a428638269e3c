/*
 * Returns a KoinComponent's own Koin, and the global context's Koin for any other
 * ComponentCallbacks.
 */
package zalvevo

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

fun ComponentCallbacks.getKoin(): Koin =
    when (this) {
        is KoinComponent -> this.getKoin()
        else -> GlobalContext.get()
    }
