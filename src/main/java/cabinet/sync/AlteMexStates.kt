/*
 * Holds two cabinet statuses together, one for pull and one for push.
 */
package cabinet.sync

import cabinet.data.CabinetDates.CabinetStatus

data class AlteMexStates(
    val pull: CabinetStatus,
    val push: CabinetStatus
)
