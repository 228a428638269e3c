/*
 * Realm model that pairs one optional AIUserDataPrescriber with an optional prescription date;
 * both start as null.
 */
package com.dornebex.albusair.models.core

import io.realm.RealmModel
import java.util.Date
import io.realm.AIUserDataRealmProxyInterface

open class AIUserData : RealmModel, AIUserDataRealmProxyInterface {
    var prescriber: AIUserDataPrescriber? = null
    var prescriptionDate: Date? = null
}
