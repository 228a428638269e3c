package app.sync.transform

import app.mapping.api.Transform
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import java.util.UUID

/**
 * Resets a [CabinetModel] in place into a fresh local-only copy: a new id from [uuidFactory], cleared
 * sync stamps, revision, reject bookkeeping and diff, then touches it when it is a [SyncModel].
 * Returns the same instance.
 */
class CabinetModelResetter(
    private val uuidFactory: () -> String = {
        UUID.randomUUID().toString()
    },
) : Transform<CabinetModel, CabinetModel> {
    override fun apply(arg: CabinetModel): CabinetModel {
        // Changes the caller's instance in place, so every other reference to it sees the new id
        // and cleared state.
        arg.id = uuidFactory()
        arg.timeStamp = null
        arg.timeStampDatas = null
        arg.userStamp = ""
        // Revision and reject count restart at zero, so no history carries over from the source
        // model.
        arg.mobileRevision = 0
        arg.isDeleted = false
        arg.lastLocalUpdate = null
        arg.lastRejectDate = null
        arg.lastRejectCause = null
        arg.lastRejectKind = null
        arg.rejectCount = 0
        arg.dataDiff = null
        (arg as? SyncModel)?.let { SyncModel.touch(it) }
        return arg
    }
}
