package app.documents7

import app.api.request.AuthLoginRequest
import app.api.request.ResetPasswordRequest
import app.api.request.UpdateExpiredPasswordRequest
import app.api.request.UpdatePasswordRequest
import app.mapping.api.Transform
import com.dornebex.albusair.utils.capitalizeFirstString
import com.dornebex.albusair.utils.transformIf
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import java.nio.charset.Charset
import kotlin.reflect.KProperty1

/**
 * A [Transform] that converts OkHttp [Request] objects into a cURL command-line representation
 * for debugging purposes. It supports anonymizing sensitive information like authorization headers.
 *
 * @param anonymize Whether to leave out sensitive information like "Authorization" headers.
 */
class CurlFormatter(private val anonymize: Boolean = false) : Transform<Request, String> {

    override fun apply(arg: Request): String {
        val command = StringBuilder("curl")

        // Append HTTP method
        command.append(" -X ").append(arg.method)

        // Include headers in the output
        command.append(" -D -")

        // Append URL
        command.append(" ").append(arg.url)

        // With anonymize set, only a header named exactly "Authorization" (case-sensitive) is
        // dropped; every other header is copied as is.
        var compressed = false

        // Append headers
        arg.headers.forEach { (name, value) ->
            if (!anonymize || name != "Authorization") {
                // Only a header value equal to gzip, ignoring case, turns on --compressed; a list
                // such as "gzip, deflate" does not.
                if (name.equals("Accept-Encoding", ignoreCase = true) && value.equals(
                        "gzip", ignoreCase = true
                    )
                ) {
                    compressed = true
                }
                command.append(" \\\n-H \"").append(name).append(": ").append(value).append("\"")
            }
        }

        // MultipartBody is also a RequestBody, so its branch has to stay first; a null body
        // matches neither branch and adds no data.
        val body = arg.body

        // Process the request body
        when (body) {
            is MultipartBody -> {
                body.parts.filter { (it.body.contentType()?.type == "text" || (it.body.contentType()?.type == "application" && it.body.contentType()?.subtype == "json")) }.forEach { part ->
                    // Retrieving the part as String.
                    val buffer = Buffer()
                    part.body.writeTo(buffer)

                    val params = part.headers?.get("Content-Disposition")?.removePrefix("form-data;")?.split(
                        "[\\s]*;[\\s]*".toRegex()
                    )?.associate {
                        val data = it.split("=".toRegex(), 2)
                        data[0].trim() to (data.getOrNull(1) ?: "").trim().removeSurrounding("\"")
                    } ?: emptyMap()
                    val name = params["name"] ?: ""
                    part.headers?.get("Content-Disposition")

                    command.append(" \\\n")
                        .append("--form '$name=${buffer.readString(Charset.defaultCharset())}'")
                }
            }

            is RequestBody -> {
                val buffer = Buffer()
                // The body is copied into a buffer to print it; filterSensitiveKeys reads that
                // buffer to the end.
                body.writeTo(buffer)

                // Append the body to the command after filtering sensitive data
                command.append(" \\\n")
                    .append("--data '${filterSensitiveKeys(buffer, arg.url.encodedPath)}'")
            }

            else -> {}
        }

        // Add compression option if applicable
        if (compressed) {
            command.append(" \\\n--compressed")
        }

        return command.toString()
    }


    /**
     * Filters sensitive keys from the request body to prevent exposure of sensitive information.
     *
     * @param buffer The buffer holding the raw request body.
     * @param path The encoded path of the request URL.
     * @return The body with sensitive values replaced by placeholders and newlines escaped.
     */
    private fun filterSensitiveKeys(
        buffer: Buffer, path: String
    ): String {
        // Redaction only applies to authentication endpoints
        return buffer.readString(Charset.defaultCharset()).transformIf(path.contains("/auth/")) { raw ->
            // Replace sensitive values with redacted placeholders
            sensitiveProperties.map {
                // Six properties reduce to three distinct names (password, newPassword,
                // oldPassword) before the key transform; a key is masked only when its value is a
                // non-empty quoted string.
                it.name.capitalizeFirstString()
            }.distinct().fold(raw) { currentBody, key ->
                currentBody.replace(
                    regex = """"$key":[\s]*"[^"]+"""".toRegex(),
                    replacement = """"$key": "*******""""
                )
            }
        }.replace("\n", "\\n")
    }

    /**
     * Listing properties by reference keeps the masked keys tied to the request classes' field
     * names.
     */
    private companion object {
        /**
         * List of sensitive properties to be redacted from the request body.
         */
        val sensitiveProperties: List<KProperty1<*, String>> = listOf(
            AuthLoginRequest::password,
            ResetPasswordRequest::newPassword,
            UpdateExpiredPasswordRequest::newPassword,
            UpdateExpiredPasswordRequest::oldPassword,
            UpdatePasswordRequest::newPassword,
            UpdatePasswordRequest::oldPassword
        )
    }
}
