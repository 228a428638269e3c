/*
 * Parcelable sealed set of four reasons a chat session completed; no subclass carries data, so
 * instances differ only by type.
 */
package com.dornebex.albusair.system.chat.salesforce.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SessionCompleteReason : Parcelable {
    @Parcelize
    class Closed : SessionCompleteReason()
    @Parcelize
    class Ended : SessionCompleteReason()
    @Parcelize
    class Expired : SessionCompleteReason()
    @Parcelize
    class Unknown : SessionCompleteReason()
}
