package com.dornebex.albusair.models.core

import io.realm.RealmModel
import java.util.Date

open class AIUserData : RealmModel {
    /**
     * A single prescriber, whereas AIData carries a list.
     */
    var prescriber: AIUserDataPrescriber? = null
    var prescriptionDate: Date? = null
}
