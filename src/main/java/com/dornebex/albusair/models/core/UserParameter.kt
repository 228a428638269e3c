package com.dornebex.albusair.models.core

import io.realm.RealmModel
import java.util.Date
import io.realm.annotations.PrimaryKey
import io.realm.i2_2

/**
 * Both key and value default to empty; lastModifiedDate stays null until assigned.
 */
open class UserParameter: RealmModel, i2_2 {
    @PrimaryKey var key: String = ""
    var value: String = ""
    var userId: String = ""
    var lastModifiedDate: Date? = null
}
