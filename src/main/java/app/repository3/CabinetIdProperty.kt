/*
 * Reference to SyncDates.cabinetId, which SyncDatesExistsQuery uses to match the cabinet.
 */
package app.repository3

import com.dornebex.albusair.models.system.SyncDates

internal val CabinetIdProperty = SyncDates::cabinetId
