package zalvevo

import android.content.ComponentCallbacks
import koin.Koin
import koin.KoinComponent
import koincontext.KoinContextHolder

/**
 * Components that are not a KoinComponent fall back to the globally held context.
 */
fun ComponentCallbacks.getKoin(): Koin =
    when (this) {
        is KoinComponent -> this.getKoin()
        else -> KoinContextHolder.get().koin()
    }
