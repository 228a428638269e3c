/*
 * A Realm record of a local message, keyed by id and tied to a cabinet by cabinetId, with its type
 * kept as a LocalMessageType raw Int.
 */
package com.dornebex.albusair.models.message

import com.dornebex.albusair.models.enums.message.LocalMessageType
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import io.realm.LocalMessageRealmProxyInterface

/**
 * A local message, stored in the Realm database.
 */
@RealmClass
open class LocalMessage() : RealmModel, LocalMessageRealmProxyInterface {
    @PrimaryKey
    var id: String = ""
    var type: Int = LocalMessageType.UNKNOWN.rawValue
    var title: String = ""
    var body: String = ""
    var cabinetId: String = ""
    /**
     * Defaults to the moment the object is constructed.
     */
    var date: Date = Date()
}
