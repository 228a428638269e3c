/*
 * Stores in Realm that a user ignored a message, under a primary key rebuilt from the message id
 * and user id whenever either is assigned.
 */
package com.dornebex.albusair.models.message

import com.dornebex.albusair.utils.CabinetFusion
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * A message that has been ignored by the user
 */
@RealmClass
open class IgnoredMessage() : RealmModel {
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
    /**
     * Stays empty if composeUserKey returns null.
     */
    @PrimaryKey
    var pk: String = ""

}
