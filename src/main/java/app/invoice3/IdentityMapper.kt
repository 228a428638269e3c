/*
 * Implements the JSON-result mapper by handing back its input element unchanged.
 */
package app.invoice3

import com.google.gson.JsonElement

object IdentityMapper : (JsonElement) -> JsonElement {
    override fun invoke(result: JsonElement) = result
}
