/*
 * Turns a failure into the server's error payload: only an HttpException with an error body yields
 * one, parsed from JSON as an ErrorContainer whose error field is returned.
 */
package app.documents7

import app.mapping.api.Transform
import com.dornebex.albusair.sync.io.network.models.ApiError
import com.dornebex.albusair.sync.io.network.models.ErrorContainer
import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.HttpException

class ApiErrorMapper(private val gson: Gson) : Transform<Throwable, ApiError?> {

    override fun apply(arg: Throwable): ApiError? {
        return (arg as? HttpException)?.response()?.errorBody()?.string()?.let {
            val container = try {
                gson.fromJson(it, ErrorContainer::class.java)
            } catch (e: JsonParseException) {
                // Malformed JSON gives null rather than throwing.
                null
            }
            container?.error
        }
    }
}
