/*
 * Declares lookups for timeline items, prescriptions and invoices. Each takes an open Realm and a
 * CabinetObjIdentifier and returns the matches as plain RealmModel lists.
 */
package cabinet.data

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import io.realm.Realm
import io.realm.RealmModel

interface RealmTimelineQueries {
    fun queryTimelineItems(
        realm: Realm,
        timelineItemId: CabinetObjIdentifier,
    ): List<RealmModel>

    fun queryPrescriptions(
        realm: Realm,
        prescriptionId: CabinetObjIdentifier,
    ): List<RealmModel>

    fun queryInvoices(
        realm: Realm,
        invoiceId: CabinetObjIdentifier,
    ): List<RealmModel>
}
