package brivovo

import com.dornebex.albusair.models.system.DraftMetadata

/**
 * Only ever sets isRdvHourSet to true; nothing here clears it again.
 */
object DraftHourSetter : (DraftMetadata) -> Unit {
    override fun invoke(draft: DraftMetadata) {
        draft.isRdvHourSet = true
    }
}
