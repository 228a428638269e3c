package brivovo

import com.dornebex.albusair.models.system.DraftMetadata

/**
 * Only ever sets isRdvDateSet to true; nothing here clears it again.
 */
object DraftDateSetter : (DraftMetadata) -> Unit {
    override fun invoke(draft: DraftMetadata) {
        draft.isRdvDateSet = true
    }
}
