package app.sync.transform

import app.mapping.api.Transform
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.utils.ellipsize
import com.dornebex.albusair.utils.formatIso8601
import com.dornebex.albusair.utils.orEmpty

/**
 * Describes a [SyncModel] as a one-line string: formatted `timeStamp`, simple class name,
 * `lastRejectCause` truncated to 100 chars and, for a [CabinetModel] only, its `id`.
 * The `id` is `CabinetModel`-only, hence the `as? CabinetModel` cast from the `SyncModel` subject.
 */
class SyncModelDescriber : Transform<SyncModel, String> {
    /**
     * Always four quoted entries in this order, each null passed through orEmpty; a
     * non-CabinetModel still keeps the id slot.
     */
    override fun apply(arg: SyncModel) = listOf(
        arg.timeStamp?.formatIso8601(),
        arg.javaClass.simpleName,
        arg.lastRejectCause?.ellipsize(100),
        (arg as? CabinetModel)?.id,
    ).joinToString(", ", "[", "]") { "\"${it.orEmpty()}\"" }
}
