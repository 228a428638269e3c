package predicates

import com.dornebex.albusair.bridge.session.BridgeSession
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import predicate.Predicate
import kotlin.reflect.KMutableProperty0

internal class SessionChangePredicate<E>(
    private val bridgeSessionHolder: BridgeSession,
    private val lastSessionIdHolder: KMutableProperty0<String?>
) : Predicate<E> {

    companion object : KoinComponent {

        /**
         * Stored in the companion, so every predicate built by create() shares one last session id
         * for the whole process.
         */
        private var lastSessionIdForSyncToInvoice: String? = null

        /**
         * Create predicate
         *
         * @return [SessionChangePredicate]
         */
        fun <E> create(): SessionChangePredicate<E> {
            return SessionChangePredicate(
                get<BridgeSession>(),
                ::lastSessionIdForSyncToInvoice
            )
        }

    }

    /**
     * Check if the current session differs from the previous one, and remember the current one
     *
     * @param candidate not used
     * @return [Boolean]
     */
    override fun apply(candidate: E): Boolean {
        val currentSessionId = bridgeSessionHolder.sessionTitle

        // The first call returns true unless the session id is null. The current id is stored even
        // when unchanged, so the same session reports true once.
        return (lastSessionIdHolder.get() != currentSessionId).also {
            lastSessionIdHolder.set(currentSessionId)
        }
    }

}
