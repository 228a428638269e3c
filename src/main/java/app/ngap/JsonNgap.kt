package app.ngap

import com.google.gson.n_2

/**
 * Pairs the json value with whether an agreement is required.
 */
data class JsonNgap(
    val json: n_2,
    val agreementRequired: Boolean
)
