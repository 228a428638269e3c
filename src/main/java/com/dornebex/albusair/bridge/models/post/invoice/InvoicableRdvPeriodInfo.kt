/*
 * Holds one period's optional begin and end dates with rdv and rtc counts, prescription and rdv id
 * lists and a set of hpExecute ids, where the set drops duplicate ids but the lists keep them.
 */
package com.dornebex.albusair.bridge.models.post.invoice

import java.util.Date

/**
 * As a data class with var fields and mutable collections, its equals and hashCode follow the
 * current contents, and copy() shares the same collection instances.
 */
data class InvoicableRdvPeriodInfo(
    var periodBegin: Date?,
    var periodEnd: Date?,
    var rdvCount: Int,
    var notAffectedRdvCount: Int,
    var prescriptionIds: MutableList<String>,
    var hpExecuteIds: MutableSet<String>,
    var prescriptionsInDegradedModeCount: Int?,
    var prescriptionsInPaperModeCount: Int?,
    var rtcDoneCount: Int,
    var rtcUnaccomplishedCount: Int,
    var rtcMissedCount: Int,
    var rtcUnknownCount: Int,
    var rtcBdkDoneCount: Int,
    var rtcBdkUnknownCount: Int,
    var rdvIdsWithRtcDone: MutableList<String>,
    var rdvIdsWithRtcUnaccomplished: MutableList<String>,
    var rvdIdsWithRtcMissed: MutableList<String>,
    var rdvIdsWithRtcUnknown: MutableList<String>
)
