package app.certificate.validity

import app.certificate.validity.CertificateValidityRepository.CertificateValidityState

/**
 * A [CertificateValidityRepository] that yields a pending certificate state exactly once
 * after it has been set, and otherwise asks the inner repository.
 */
class PendingStateRepository(
    private val innerRepository: CertificateValidityRepository
) : CertificateValidityRepository {

    override fun resolve(hash: String): CertificateValidityState? {
        // A pending state takes precedence. The inner repository is asked only once none is set.
        return takePendingState()
            ?: innerRepository.resolve(hash)
    }

    private fun takePendingState(): CertificateValidityState? {
        val state = pendingState
        if (state != null) {
            pendingState = null
        }

        return state
    }

    companion object {

        /**
         * Kept in the companion, so it is shared by every instance. The first resolve on any
         * instance consumes it, whatever hash is asked for.
         */
        private var pendingState: CertificateValidityState? = null

        fun setPendingState(state: CertificateValidityState) {
            pendingState = state
        }

        fun CertificateValidityRepository.create(): PendingStateRepository {
            return PendingStateRepository(this)
        }
    }
}
