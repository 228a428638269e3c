/*
 * Wraps a ReaderRepository so clearing it first clears the reader requirement store; other calls
 * delegate unchanged.
 */
package app.reader.association

import app.reader.api.ReaderRepository
import app.reader.api.ReaderRequirementStore

class CpsClearingReaderRepository(
    private val innerRepository: ReaderRepository,
    private val cpsCodeRepository: ReaderRequirementStore
) : ReaderRepository by innerRepository {
    override fun clear() {
        cpsCodeRepository.clear()
        innerRepository.clear()
    }
}
