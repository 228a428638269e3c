package cabinet.state

import com.dornebex.albusair.utils.setIfChanged
import java.util.Date

class CabinetStoreImpl : CabinetStore {
    private var cabinetId: String? = null
    private var cndaSystemDate: Date? = null

    override fun getCabinetId(): String? = cabinetId

    override fun setCabinetId(cabinetId: String?) {
        this.cabinetId = cabinetId
    }

    override fun hasSystemDate(): Boolean = cndaSystemDate != null

    override fun setSystemDate(date: Date?) {
        // Clearing cabinetId is the reset action run when the date changes, which ties the cabinet
        // id to the system date.
        ::cndaSystemDate.setIfChanged(date) { cabinetId = null }
    }

    override fun getSystemDate(): Date? = cndaSystemDate
}
