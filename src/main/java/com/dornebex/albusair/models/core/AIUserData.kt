package com.dornebex.albusair.models.core

import io.realm.RealmModel
import java.util.Date
import io.realm.A1_2

open class AIUserData : RealmModel, A1_2 {
    /**
     * A single prescriber, whereas AIData carries a list.
     */
    var prescriber: AIUserDataPrescriber? = null
    var prescriptionDate: Date? = null
}
