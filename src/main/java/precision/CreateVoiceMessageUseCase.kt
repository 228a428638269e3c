/*
 * Builds a new voice message from a recorded Record and the cabinet object it belongs to. The
 * message gets its own copy of the recording and is marked NEW. compute then notifies listeners
 * and logs an analytics event when a breadcrumb origin is found. It stores the message in Realm
 * last and returns its cabinet object identifier, with the SyncUseCase base given the dispatcher.
 */
package precision

import analytics.Analytics
import analytics.Breadcrumbs
import app.time.DateTimeProvider
import app.common.provider.Provider
import app.media.SyncUseCase
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import app.session.SessionRepository
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.enums.MediaState
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.precision.models.Record
import com.dornebex.albusair.utils.withString
import android.os.Bundle
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher

class CreateVoiceMessageUseCase(
    private val newFileProvider: Provider<File>,
    private val dateTimeProvider: DateTimeProvider,
    private val realmExecutor: RealmExecutor,
    private val sessionRepository: SessionRepository,
    private val originTracker: Breadcrumbs,
    private val analytics: Analytics,
    private val changeNotifier: ModelChangeNotifier,
    dispatcher: CoroutineDispatcher
): SyncUseCase<Pair<Record, CabinetObjIdentifier>, CabinetObjIdentifier>(dispatcher) {

    /**
     * Copies the record's file into a fresh file from newFileProvider, overwriting anything
     * already there, and returns that copy; copyTo throws if the source file is missing.
     */
    private fun Record.writeToFile(): File {
        return newFileProvider.get().also { file.copyTo(it, overwrite = true) }
    }

    override fun compute(arg: Pair<Record, CabinetObjIdentifier>): CabinetObjIdentifier {
        val message = VoiceMessage()

        message.id = arg.first.identifier
        message.cabinetId = arg.second.cabinetId
        message.prescriptionId = arg.second.objectId
        message.state = MediaState.NEW.rawValue
        message.creationDate = arg.first.timestamp
        message.localFile = arg.first.writeToFile().path
        // Set after the record timestamp, so the creation date that is kept is the current time.
        message.creationDate = dateTimeProvider.now()
        // Without a session, the creator id falls back to an empty string instead of null.
        message.creatorUserId = sessionRepository.getSession()?.userId ?: ""

        SyncModel.touch(message)

        changeNotifier.notifyModels(message)

        // Looks for the last "agenda" or "prescription" breadcrumb; only a non-null result is
        // logged, passed as the origin through this inside apply.
        originTracker.findLast(
            "agenda", "prescription"
        )?.apply {
            analytics.logEvent(
                "prescription_atl_created_precision", Bundle().withString(
                    "origin", this
                )
            )
        }

        // Storing comes after the notification and analytics calls, and copyToRealmOrUpdate
        // updates an existing object with a matching primary key rather than failing.
        realmExecutor.execute { realm ->
            realm.executeTransaction { realm.copyToRealmOrUpdate(message) }
        }

        return message.cabinetObjId()
    }
}
