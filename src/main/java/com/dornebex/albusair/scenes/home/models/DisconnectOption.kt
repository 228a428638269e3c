/*
 * Six session-end cases, all Parcelable so any of them can travel in an Intent or Bundle. A
 * receiver tells them apart by type and reads the text, title resource, support phone, url or
 * intent that each case carries.
 */
package com.dornebex.albusair.scenes.home.models

import android.content.Intent
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Why the session ended: handed to HomeActivity on disconnect and shown once by LoginActivity.
 */
sealed class DisconnectOption : Parcelable {

    @Parcelize
    data class WithLogoutError(val errorText: String, @StringRes val title: Int) : DisconnectOption()

    @Parcelize
    data class WithLogoutWarning(val warningText: String) : DisconnectOption()

    /**
     * This is a plain class with no fields, not a data class, so two instances are never equal.
     * Test it with is, not with ==.
     */
    @Parcelize
    class WithPasswordResetConfirm : DisconnectOption()

    @Parcelize
    data class WithMultiCabinetForbidden(val dialogMessage: String, val technicalSupportPhone: String) : DisconnectOption()

    @Parcelize
    data class WithHostChangedConfirm(val url: String) : DisconnectOption()

    @Parcelize
    data class WithLogoutPendingIntent(val pendingIntent: Intent) : DisconnectOption()
}
