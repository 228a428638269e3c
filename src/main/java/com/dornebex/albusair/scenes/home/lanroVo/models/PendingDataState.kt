package com.dornebex.albusair.scenes.home.lanroVo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether local data still waits for synchronization, and which other user holds it when the
 * status is an external one.
 */
@Parcelize
data class PendingDataState(
    val state: SyncStatus = SyncStatus.SYNCED,
    val involvingUser: String? = null,
) : Parcelable {
    enum class SyncStatus { SYNCED, CHANGES, BLOCKED_DATA, EXTERNAL_CHANGES, EXTERNAL_BLOCKED_DATA }
}
