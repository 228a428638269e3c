/*
 * Queries the AMC directory web service for one identity group and wraps the outcome in a success
 * or failure result. The request goes to the production or demo endpoint depending on a flag, is
 * stamped with the current time, and carries the software's keys and version. A successful body
 * has its search result cleaned and converted to a Gson `JsonObject`. Known network failures map
 * to typed errors, while cancellation is rethrown.
 */
package app.invoice3

import app.media.SuspendingUseCase
import amc.directory.AmcDirectoryApiService
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery.SearchAmcDirectory
import com.dornebex.albusair.sync.io.network.soap.models.SearchAmcResponse.SearchResult
import com.dornebex.albusair.utils.nullIfBlank
import app.mapping.api.Transform
import ralleno.AmcDirectoryResult
import ralleno.AmcDirectoryResult.AmcDirectoryFailure
import ralleno.AmcDirectoryResult.AmcDirectorySuccess
import ralleno.AmcDirectoryResult.AmcDirectoryFailure.AmcDirectoryError
import app.logging3.ErrorLogger
import app.time.DateTimeProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.HttpException
import kotlinx.coroutines.CoroutineDispatcher
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException
import kotlin.coroutines.cancellation.CancellationException

class AmcDirectoryRetriever(
    private val amcDirectoryApiService: AmcDirectoryApiService,
    private val dateTimeProvider: DateTimeProvider,
    private val errorLogger: ErrorLogger,
    private val searchResultCleaner: Transform<SearchResult, SearchResult>,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<SearchAmcDirectory, AmcDirectoryResult>(dispatcher) {

    override suspend fun suspendRun(searchAmcDirectory: SearchAmcDirectory) =
        try {
            // The `isProduction` flag alone picks between the two endpoints, and no other setting
            // changes the target host.
            val searchUrl = if (searchAmcDirectory.isProduction) "https://ws.annuaireamc.fr/" else "https://ws.demo.annuaireamc.fr/"
            val date = dateTimeProvider.now()
            // A blank or null configured version is replaced by a fixed fallback, so the request
            // never sends an empty version.
            val softwareVersion = searchAmcDirectory.software.version.nullIfBlank() ?: "1.09.00"

            val clientKey = searchAmcDirectory.software.clientKey
            val productKey = searchAmcDirectory.software.productKey
            val softwareName = searchAmcDirectory.software.name

            val queriedIdentityGroup = searchAmcDirectory.queriedIdentityGroup

            val searchResponse = amcDirectoryApiService.search(
                searchUrl = searchUrl,
                clientKey = clientKey,
                dateTime = date,
                productKey = productKey,
                softwareName = softwareName,
                softwareVersion = softwareVersion,
                professionalName = queriedIdentityGroup.professionalName,
                socialSecurityNumber = queriedIdentityGroup.socialSecurityNumber,
                firstName = queriedIdentityGroup.firstName,
                lastName = queriedIdentityGroup.lastName,
                birthday = queriedIdentityGroup.birthday,
                birthRank = queriedIdentityGroup.birthRank,
                beneficiaryType = queriedIdentityGroup.beneficiaryType,
                geniCodeOfLinkedProfessional = searchAmcDirectory.linkedProfessionalGeniCodes.toList(),
            )

            // If the body or any nested field is null, `toJsonTree(null)` yields `JsonNull`. The
            // `as?` cast then fails and an empty `JsonObject` is returned, so success does not
            // guarantee any results.
            AmcDirectorySuccess(
                data =
                    (Gson().toJsonTree(
                        searchResponse.body
                            ?.searchResponse
                            ?.searchResult
                            ?.let { searchResultCleaner.apply(it) },
                    ) as? JsonObject) ?: JsonObject(),
            )
        } catch (e: HttpException) {
            // Retrofit's `HttpException` carries the HTTP status; a 503 reply becomes `HttpError`
            // with `httpCode` 503.
            AmcDirectoryFailure(
                amcDirectoryError = AmcDirectoryError.HttpError(
                    throwable = e,
                    httpCode = e.code(),
                ),
            )
        } catch (socketTimeOut: SocketTimeoutException) {
            // A timeout is reported as a network error and is not sent to the error logger.
            AmcDirectoryFailure(
                amcDirectoryError = AmcDirectoryError.NetworkError2(
                    throwable = socketTimeOut,
                ),
            )
        } catch (sslException: SSLHandshakeException) {
            // TLS handshake failures get their own error type and are also not logged.
            AmcDirectoryFailure(
                amcDirectoryError = AmcDirectoryError.SslError(
                    throwable = sslException,
                ),
            )
        } catch (cancellation: CancellationException) {
            // This catch sits before the `Throwable` catch so coroutine cancellation propagates.
            // Otherwise it would be swallowed and reported as `UnknownError`.
            throw cancellation
        } catch (t: Throwable) {
            // Only otherwise unhandled failures are recorded before being wrapped as
            // `UnknownError`.
            errorLogger.recordException(t)
            AmcDirectoryFailure(
                amcDirectoryError = AmcDirectoryError.UnknownError(
                    throwable = t,
                ),
            )
        }
}
