/*
 * Models cabinet records as a sealed hierarchy of link, pending-file and file records that share a
 * date, a state and deletable and exportable flags. Each state carries an icon and a color
 * resource id.
 */
package records

import app.ids.R
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.io.File

/**
 * No subclass passes isExportable, so every record is exportable.
 */
sealed class CabinetRecord(
    val date: String,
    val state: RecordState,
    val isDeletable: Boolean = false,
    val isExportable: Boolean = true
) {
    /**
     * Link records keep the default isDeletable of false.
     */
    class LinkCabinetRecord(
        date: String,
        val url: String,
        state: RecordState,
        val id: CabinetObjIdentifier
    ) : CabinetRecord(date, state)

    /**
     * A pending file has no id field, and it is always in PENDING state and deletable.
     */
    class PendingFileRecord(
        date: String,
        val record: File
    ) : CabinetRecord(date, RecordState.PENDING, true)

    class FileCabinetRecord(
        date: String,
        val record: File,
        state: RecordState,
        val id: CabinetObjIdentifier,
        isDeletable: Boolean
    ) : CabinetRecord(date, state, isDeletable)

    enum class RecordState(
        val icon: Int,
        val color: Int
    ) {
        /**
         * PENDING and IN_PROGRESS share the open color, while IN_PROGRESS and TREATED share the
         * sent icon.
         */
        PENDING(icon = R.drawable.ic_record_pending, color = R.color.record_state_open),
        IN_PROGRESS(icon = R.drawable.ic_record_sent, color = R.color.record_state_open),
        TREATED(icon = R.drawable.ic_record_sent, color = R.color.record_state_treated);
    }
}
