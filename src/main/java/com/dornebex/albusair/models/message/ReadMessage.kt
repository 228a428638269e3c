/*
 * Records in Realm that a user read a message and when, under a primary key rebuilt from the
 * message id and user id on each assignment of either.
 */
package com.dornebex.albusair.models.message

import com.dornebex.albusair.utils.CabinetFusion
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

/**
 * A message which has been read by the user
 */
@RealmClass
open class ReadMessage() : RealmModel {
    var id: String = "" // message id
        set(id) {
            field = id.lowercase()
            pk = CabinetFusion.composeUserKey(id= id, userId = userId) ?: ""
        }
    var userId: String = ""
        set(uid) {
            field = uid.lowercase()
            pk = CabinetFusion.composeUserKey(id=id, userId = uid) ?: ""
        }
    @PrimaryKey
    var pk: String = ""
    /**
     * Defaults to construction time unless assigned.
     */
    var atDate: Date = Date()

}
