package zalvevo

import android.content.ComponentCallbacks
import koin.Koin
import koin.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * Components that are not a KoinComponent fall back to the globally held context.
 */
fun ComponentCallbacks.getKoin(): Koin =
    when (this) {
        is KoinComponent -> this.getKoin()
        else -> GlobalContext.get()
    }
