/*
 * Fetches FSE headings from the invoice servers for an admin user and stores them locally. execute
 * picks the user's cabinets accepted by isFseHeadingConsumed and passes them to fetchInBackground.
 * fetchInBackground posts one request per resolved server URL and writes each returned heading
 * into fseHeadingRepository. Server errors become exceptions, which are logged rather than
 * rethrown.
 */
package invoice.sync

import app.data2.FseHeadingRepository
import app.data2.UserContext
import app.common.provider.Provider
import app.mapping.api.Transform
import app.network.api.InvoiceApi
import app.api.request.FseHeadingRequest
import app.permission.CabinetFeatureDecider
import app.sync5.SuspendableAction
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.sync.io.network.models.throwIfNotNull
import com.dornebex.albusair.utils.nullIfEmptyList
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext
import predicate.Predicate
import holders.SyncDataHolder
import logging.Logger

class FetchFseHeadingAction(
    private val coroutineContext: CoroutineContext,
    private val syncDataHolder: SyncDataHolder,
    private val apiService: InvoiceApi,
    private val userStateDecider: CabinetFeatureDecider,
    private val userRepository: UserContext,
    private val fseHeadingRepository: FseHeadingRepository,
    private val isFseHeadingConsumed: @JvmSuppressWildcards Predicate<String>,
    private val versionUrlResolver: @JvmSuppressWildcards Transform<Cabinet, String>,
    private val appIdentifierProvider: @JvmSuppressWildcards Provider<String>,
) : SuspendableAction {

    override suspend fun execute() =
        withContext(coroutineContext) {
            // For a non-admin user no request is made and execute just returns.
            if (userStateDecider.isAdmin()) {
                val cabinetsToFetch =
                    userRepository.cabinets.filter { cabinet ->
                        isFseHeadingConsumed.apply(cabinet.id)
                    }.nullIfEmptyList()

                // A null list means no cabinet passed the predicate, so nothing is fetched.
                if (cabinetsToFetch != null) {
                    fetchInBackground(cabinetsToFetch)
                }
            }
        }

    private suspend fun fetchInBackground(cabinetsToFetch: List<Cabinet>) {
        val token = syncDataHolder.getUserId()

        // Any failure in one server's request ends the whole fetch for all later servers, and
        // nothing but cancellation is rethrown to the caller.
        try {
            // One request per invoice server, each carrying all cabinets served by it
            cabinetsToFetch.groupBy {
                // Cabinets that resolve to the same URL share one request. For example, A and B on
                // URL X and C on URL Y give two posts, X with [A, B] and Y with [C], in first-seen
                // order.
                versionUrlResolver.apply(it)
            }.mapNotNull { (invoiceBaseUrl, cabinets) ->
                val apiResult = apiService.postFseHeading(
                    versionUrl = invoiceBaseUrl,
                    userId = token,
                    request = FseHeadingRequest(cabinets.map {
                        FseHeadingRequest.FseHeadingToken(
                            cabinetId = it.id,
                            appIdentifier = appIdentifierProvider.get()
                        )
                    })
                )

                // Each heading is stored with the invoice number reset to 0 before its own error
                // is checked. A failing entry is therefore still saved, but the entries after it
                // in the response are not.
                apiResult.fseHeadings.forEach { fseHeadingResult ->
                    fseHeadingRepository.updateFseHeading(
                        cabinetId = fseHeadingResult.cabinetId,
                        fseHeading = fseHeadingResult.fseHeading,
                        currentInvoiceNumber = 0
                    )

                    fseHeadingResult.error?.throwIfNotNull()
                }

                // The response-level error is raised only after every per-cabinet heading of this
                // group has been stored.
                apiResult.error?.throwIfNotNull()
            }

        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being swallowed
            // by the catch-all below.
            throw e
        } catch (e: Throwable) {
            Logger.error(e, "Error on fetch FseHeading")
        }
    }
}
