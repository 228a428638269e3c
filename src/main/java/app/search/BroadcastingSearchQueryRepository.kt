/*
 * Wraps another SearchQueryRepository so that each setQuery or clear is delegated first and then
 * announced by sending changeIntent as a broadcast. Reads of query go straight to the inner
 * repository, so a receiver reacting to the broadcast already reads the new value. The companion
 * extension builds this wrapper around any repository and takes the Context from Koin.
 */
package app.search

import android.content.Context
import android.content.Intent
import com.dornebex.albusair.utils.ReceiverFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class BroadcastingSearchQueryRepository(
    private val innerRepository: SearchQueryRepository,
    private val context: Context,
    private val changeIntent: Intent = ReceiverFactory.createPackageIntent("com.dornebex.albusair.ACTION_INVOICE_TO_SECURE_SEARCH_CHANGED"),
) : SearchQueryRepository {
    override val query: String?
        get() = innerRepository.query

    private fun broadcastChange() {
        context.sendBroadcast(changeIntent)
    }

    override fun setQuery(query: String) {
        innerRepository.setQuery(query)
        // A broadcast is sent on every call, even when the query is unchanged.
        broadcastChange()
    }

    override fun clear() {
        innerRepository.clear()
        broadcastChange()
    }

    companion object : KoinComponent {
        // wraps the receiver so that every change is broadcast, using the Koin context
        fun SearchQueryRepository.fromRepository(): BroadcastingSearchQueryRepository {
            return BroadcastingSearchQueryRepository(
                innerRepository = this,
                context = get(),
            )
        }
    }

}
