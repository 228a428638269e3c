/*
 * Copies a search result into new objects and turns each copied null string into an empty string,
 * so callers can read the copy without null checks.
 */
package app.search2

import app.mapping.api.Transform
import com.dornebex.albusair.sync.io.network.soap.models.SearchAmcResponse

class SearchResultSanitizer :
    Transform<SearchAmcResponse.SearchResult, SearchAmcResponse.SearchResult> {
    override fun apply(arg: SearchAmcResponse.SearchResult): SearchAmcResponse.SearchResult {
        // A missing response or response state still produces a filled object whose copied fields
        // are all empty strings.
        val dtoResult = SearchAmcResponse.SearchResult()

        val rdto = SearchAmcResponse.Response()
        rdto.date = arg.response?.date ?: ""
        rdto.expiration = arg.response?.expiration ?: ""
        dtoResult.response = rdto

        val sdto = SearchAmcResponse.ResponseState()
        sdto.returnCode = arg.responseState?.returnCode ?: ""
        sdto.koType = arg.responseState?.koType ?: ""
        sdto.message = arg.responseState?.message ?: ""
        sdto.url = arg.responseState?.url ?: ""
        dtoResult.responseState = sdto

        // Results are copied one by one, and an empty list gives an empty list. Fields that are
        // not set here keep whatever the no-argument constructor gives them.
        val ldto = arg.results.map {
            val adto = SearchAmcResponse.SearchAmcResult()
            adto.date = it.date ?: ""
            adto.result = it.result ?: ""
            adto.addressType = it.addressType ?: ""
            adto.typeConventionCode = it.typeConventionCode ?: ""
            adto.csrCode = it.csrCode ?: ""
            adto.csrLabel = it.csrLabel ?: ""
            adto.networkLabel = it.networkLabel ?: ""
            adto.hpComment = it.hpComment ?: ""
            adto.contactFirstname = it.contactFirstname ?: ""
            adto.contactLastname = it.contactLastname ?: ""
            adto.contactMail = it.contactMail ?: ""
            adto.contactPhone = it.contactPhone ?: ""
            adto
        }
        dtoResult.results = ldto

        return dtoResult
    }
}
