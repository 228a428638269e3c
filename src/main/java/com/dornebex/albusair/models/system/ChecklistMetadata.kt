/*
 * Holds per-cabinet checklist summary counts and hpExecuteIds, with a sort order defaulting to
 * "desc" and a timestamp set when the object is created.
 */
package com.dornebex.albusair.models.system

import io.realm.RealmList
import io.realm.RealmModel

import java.util.Date

open class ChecklistMetadata : RealmModel {

    // region Properties

    var cabinetId: String = ""

    var hpExecuteIds: RealmList<String> = RealmList()

    var missingDocumentToValidateCount: Int = 0

    var orderBy: String = "desc"

    var rdvToValidateCount: Int = 0

    var timeStamp: Date = Date()

    var toRenewToValidateCount: Int = 0

    // endregion

}
