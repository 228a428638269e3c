package errors

import app.di.GsonFactory
import app.mapping.api.Transform
import com.dornebex.albusair.sync.io.network.models.ApiError
import com.dornebex.albusair.sync.io.network.models.ErrorContainer

/**
 * Reads the [ApiError] out of a server error body (`{"error": {...}}`); null when the body holds none.
 */
class ErrorJsonMapper : Transform<String, ApiError?> {
    private val gson = GsonFactory.createSyncableGson()

    override fun apply(arg: String): ApiError? = gson.fromJson(arg, ErrorContainer::class.java)?.error
}
