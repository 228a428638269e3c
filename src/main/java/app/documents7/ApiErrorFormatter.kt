/*
 * Turns an ApiError into a text block: a fixed header line, then the whole error object serialized
 * to JSON by the Gson instance it holds.
 */
package app.documents7

import app.mapping.api.Transform
import com.dornebex.albusair.sync.io.network.models.ApiError
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class ApiErrorFormatter(
                        private val gson: Gson = GsonFactory.createGson()
) : Transform<ApiError, String> {
    /**
     * This default is used only when the caller passes no Gson; its pretty printing spreads the
     * JSON over indented lines.
     */
    private companion object GsonFactory {
        fun createGson(): Gson =
                        GsonBuilder()
                                        .setPrettyPrinting()
                                        .create()
    }

    override fun apply(arg: ApiError): String {
        return buildString {
            append("PUSH ERROR;\n")
            append("data: ${gson.toJson(arg)}")
        }
    }
}
