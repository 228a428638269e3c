/*
 * Adds sync-state checks and a touch step to Realm models that carry the sync fields. A model
 * counts as synced only when its dataDiff is empty, its timeStampDatas is present and it is not
 * deleted. The touch step stamps a local change and then recomputes the diff from the model, so it
 * belongs after the model's own fields are edited.
 */
package com.dornebex.albusair.models

import com.dornebex.albusair.sync.errors.AnonymousChangeException
import app.time.DateTimeProvider
import app.sync2.SyncModelEncoder
import io.realm.RealmModel
import app.logging3.ErrorLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import app.session.SessionRepository

interface SyncModel : RealmModel, SyncableModel {

    fun isSynced(): Boolean {
        return dataDiff.isNullOrEmpty() && !timeStampDatas.isNullOrEmpty() && !isDeleted
    }

    fun isNotSynced(): Boolean {
        return !isSynced()
    }

    /**
     * A model with no timeStampDatas counts as local-only, whatever its diff holds.
     */
    fun isLocalOnly(): Boolean {
        return timeStampDatas.isNullOrEmpty()
    }

    companion object: KoinComponent {
        private val dateProvider by lazy { get<DateTimeProvider>() }

        private val dataDiffResolver: SyncModelEncoder by inject()

        private val sessionRepository: SessionRepository by inject()

        private val errorLogger: ErrorLogger by inject()

        fun touch(arg: SyncModel) {
            val date = dateProvider.now()
            arg.timeStamp = date
            arg.lastLocalUpdate = date
            // Clearing lastRejectDate lets a newly touched change drop any earlier rejection
            // state.
            arg.lastRejectDate = null
            // Each touch raises the revision by one, so 4 becomes 5.
            arg.mobileRevision++

            // Changes made without a signed-in user are reported and stamped with an empty user
            arg.userStamp = sessionRepository.getUserId() ?: run {
                errorLogger.recordException(AnonymousChangeException(arg))
                ""
            }
            // Runs after every stamp above is set, so the encoder sees the updated model.
            arg.dataDiff = dataDiffResolver.apply(arg)
        }
    }
}
