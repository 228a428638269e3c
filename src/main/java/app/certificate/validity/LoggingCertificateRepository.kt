/*
 * Decorator that logs one line before and one line after delegating resolve to an inner
 * repository, and returns the inner result unchanged.
 */
package app.certificate.validity

import app.certificate.validity.CertificateValidityRepository.CertificateValidityState
import app.di.LoggerProvider
import app.logging.core.Logger

class LoggingCertificateRepository(
    private val innerRepository: CertificateValidityRepository,
    private val logger: Logger
) : CertificateValidityRepository {

    override fun resolve(hash: String): CertificateValidityState? {
        logger.log("Resolving certificate validity for '$hash'")

        val output = innerRepository.resolve(hash)
        // The state appears through its toString, or as null when nothing was resolved. If the
        // inner call throws, only the first line is logged.
        logger.log("Resolved certificate validity for '$hash'. Got $output")
        return output
    }

    companion object {
        /**
         * Wraps the receiver with a reader logger from LoggerProvider.
         */
        fun CertificateValidityRepository.create(): LoggingCertificateRepository {
            return LoggingCertificateRepository(
                this,
                LoggerProvider.createReaderLogger()
            )
        }
    }
}
