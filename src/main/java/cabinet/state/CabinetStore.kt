/*
 * Get/set contract for an optional cabinet id and an optional system date.
 */
package cabinet.state

import java.util.Date

interface CabinetStore {
    fun getCabinetId(): String?
    fun setCabinetId(cabinetId: String?)
    fun hasSystemDate(): Boolean
    fun setSystemDate(date: Date?)
    fun getSystemDate(): Date?
}
