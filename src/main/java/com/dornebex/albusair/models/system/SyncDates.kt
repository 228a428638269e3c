/*
 * Stores, as one Realm row per cabinet, an import date and, for six groups, a last sync date
 * paired with two nullable strings, plus one separate date. Realm can subclass it for managed
 * access because it is open and implements the generated proxy interface.
 */
package com.dornebex.albusair.models.system

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.util.Date
import io.realm.SyncDatesRealmProxyInterface

@RealmClass
open class SyncDates : RealmModel, SyncDatesRealmProxyInterface {

    @PrimaryKey @Required var cabinetId: String = ""

    /**
     * Like every field after it, this stays null until a value is written.
     */
    var importDate: Date? = null

    var coreSyncDate: Date? = null
    var coreSyncTimeStampDatas: String? = null
    var coreApiContractSyncTimeStampDatas: String? = null

    var rdvSyncDate: Date? = null
    var rdvSyncTimeStampDatas: String? = null
    var rdvApiContractSyncTimeStampDatas: String? = null

    var invoicesSyncDate: Date? = null
    var invoicesSyncTimeStampDatas: String? = null
    var invoicesApiContractSyncTimeStampDatas: String? = null

    var prescriptionsSyncDate: Date? = null
    var prescriptionsSyncTimeStampDatas: String? = null
    var prescriptionsApiContractSyncTimeStampDatas: String? = null

    var timelineSyncDate: Date? = null
    var timelineSyncTimeStampDatas: String? = null
    var timelineApiContractSyncTimeStampDatas: String? = null

    var vitalesSyncDate: Date? = null
    var vitalesSyncTimeStampDatas: String? = null
    var vitalesApiContractSyncTimeStampDatas: String? = null

    var fetchInvoiceToSecureLastSuccess: Date? = null
}
