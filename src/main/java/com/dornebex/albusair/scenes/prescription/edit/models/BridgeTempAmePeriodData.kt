/*
 * Holds a period's start and end dates as nullable strings, plus a nullable unlimited flag.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

data class BridgeTempAmePeriodData(
    var unlimitedPeriod: Boolean?,
    var startDate: String?,
    var endDate: String?
)
