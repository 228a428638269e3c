/*
 * Wraps another ReaderRepository and delegates every call to it. Both overrides run the inner call
 * first and report only after it returns, so an inner call that throws skips the report.
 */
package app.reader.association

import analytics.Analytics
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import com.dornebex.albusair.io.log.error.ReportedThrowable
import com.dornebex.albusair.repositories.system.reader.AssociationResult
import app.logging3.ErrorLogger

class AnalyticsReaderRepository(
  private val inner: ReaderRepository,
  private val errorLogger: ErrorLogger,
  private val analytics: Analytics,
) : ReaderRepository by inner {
  override fun save(metadata: ReaderMetadata) {
    inner.save(metadata)
    analytics.logEvent("cardreader_associated", null)
  }

  override fun recordAssociation(result: AssociationResult) {
    inner.recordAssociation(result)
    // Success results are only stored. Only error results reach the error logger, carrying the
    // cause's description.
    if (result is AssociationResult.AssociationError) {
      errorLogger.recordException(
        ReportedThrowable.ReaderAssociationException(result.cause.description),
      )
    }
  }
}
