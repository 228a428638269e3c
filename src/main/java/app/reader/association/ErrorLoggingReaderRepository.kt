/*
 * Wraps another ReaderRepository and calls storeFenraTixFirmware after each of four mutating calls
 * returns from the inner repository. It passes the saved or disassociated reader id, or null after
 * clear or select.
 */
package app.reader.association

import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import app.logging3.ErrorLogger

class ErrorLoggingReaderRepository(
  private val inner: ReaderRepository,
  private val errorLogger: ErrorLogger,
) : ReaderRepository by inner {
  override fun clear() {
    inner.clear()
    errorLogger.storeFenraTixFirmware(null)
  }

  override fun disassociate(readerId: String?) {
    inner.disassociate(readerId)
    errorLogger.storeFenraTixFirmware(readerId)
  }

  override fun save(metadata: ReaderMetadata) {
    inner.save(metadata)
    errorLogger.storeFenraTixFirmware(metadata.id)
  }

  override fun select(readerId: String) {
    inner.select(readerId)
    errorLogger.storeFenraTixFirmware(null)
  }
}
