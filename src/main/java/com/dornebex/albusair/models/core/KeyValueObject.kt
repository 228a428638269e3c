/*
 * Stores one string key and one string value as a Realm record, with factories that build the
 * tagged pairs recorded for a prescription split.
 */
package com.dornebex.albusair.models.core

import com.dornebex.albusair.utils.formatIso8601
import io.realm.RealmModel
import java.util.Date

open class KeyValueObject: RealmModel {
companion object {
    fun keyValueObject(key: String, value: String) = KeyValueObject().apply {
        this.key   = key
        this.value = value
    }
}

    var key:   String = ""
    var value: String = ""

    object PrescriptionSplit {
        fun originalId(arg: String) = keyValueObject("PrescriptionId", arg)
        /**
         * The date is stored as ISO 8601 text through formatIso8601, because value only holds
         * strings.
         */
        fun transfertDate(arg: Date) = keyValueObject("SplitDate", arg.formatIso8601())
    }

}
