package com.dornebex.albusair.models.core

import io.realm.RealmList
import io.realm.RealmModel
import java.util.Date
import io.realm.AIDataRealmProxyInterface

open class AIData : RealmModel, AIDataRealmProxyInterface {
    var transcript: String? = null
    var prescriptionDate: Date? = null
    /**
     * Unlike AIUserData, this holds a list of melvevan, and the list itself may be null.
     */
    var melvevan: RealmList<AIDataPrescriber>? = null
}
