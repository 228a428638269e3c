/*
 * One positive period, identified by id, with its start and end dates stored as strings.
 */
package app.covid.period

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class CovidPositivePeriod(
    val id: CabinetObjIdentifier,
    val startDate: String,
    val endDate: String,
)
