/*
 * Wraps a ReaderRepository to log each reader association after the inner save returns; if the
 * save throws, nothing is logged.
 */
package app.reader.association

import app.logging.core.Logger
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository

class LoggingReaderRepository(
    private val innerRepository: ReaderRepository,
    private val logger: Logger
) : ReaderRepository by innerRepository {
    override fun save(metadata: ReaderMetadata) {
        val result = innerRepository.save(metadata)
        logger.log("Ble device associated ${metadata.describe()}")
    }
}
