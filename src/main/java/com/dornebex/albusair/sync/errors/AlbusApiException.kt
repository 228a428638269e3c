/*
 * Wraps a server ApiError as an IOException whose message is the error's description.
 * resolveMessage turns the error key into a user-facing string, fetching the Android Context from
 * Koin on each lookup.
 */
package com.dornebex.albusair.sync.errors

import android.content.Context
import com.dornebex.albusair.sync.io.network.models.ApiError
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.ids.ResourceIds
import java.io.IOException

class AlbusApiException(val error: ApiError) : IOException(error.description) {

    companion object : KoinComponent {
        /**
         * Declared on a nullable receiver, so a null exception, and therefore a null key, reaches
         * the generic message.
         */
        fun AlbusApiException?.resolveMessage(): String {
            return when (this?.error?.key) {
                ApiError.WRONG_OLD_PASSWORD -> {
                    get<Context>().getString(ResourceIds.error_wrong_old_password)
                }

                ApiError.PASSWORD_EQUAL_TO_3_PREVIOUS -> {
                    get<Context>().getString(ResourceIds.error_password_equal_to_3_previous)
                }

                ApiError.UNKNOWN_USER_EMAIL -> {
                    get<Context>().getString(ResourceIds.error_unknown_user_email)
                }

                // This key shows the server's own description instead of a local string resource.
                ApiError.AUTH_INVALID -> {
                    this.error.description
                }

                ApiError.INVALID_TOKEN -> {
                    get<Context>().getString(ResourceIds.error_invalid_token)
                }

                ApiError.BAD_SMS_CODE -> {
                    get<Context>().getString(ResourceIds.error_bad_sms_code)
                }

                else -> {
                    // Covers every key not listed above, including the other auth keys such as
                    // auth_expired.
                    get<Context>().getString(ResourceIds.error_generic)
                }
            }
        }
    }
}
