/*
 * Realm-persisted key/value setting. Its key is the primary key, so each key exists once, with a
 * userId stored alongside.
 */
package com.dornebex.albusair.models.core

import io.realm.RealmModel
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.UserParameterRealmProxyInterface

open class UserParameter: RealmModel, UserParameterRealmProxyInterface {
    @PrimaryKey var key: String = ""
    var value: String = ""
    var userId: String = ""
    var lastModifiedDate: Date? = null
}
