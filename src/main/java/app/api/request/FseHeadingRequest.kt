/*
 * Request payload wrapping a token list; each token pairs a cabinet id with an app identifier.
 */
package app.api.request

data class FseHeadingRequest(
    val tokens: List<FseHeadingToken>
) {
    data class FseHeadingToken(
        val cabinetId: String,
        val appIdentifier: String
    )
}
