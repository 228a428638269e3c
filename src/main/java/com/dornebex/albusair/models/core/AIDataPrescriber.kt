package com.dornebex.albusair.models.core

import io.realm.RealmModel

/**
 * Holds only the two identifier numbers, with no name or source as AIUserDataPrescriber has.
 */
open class AIDataPrescriber : RealmModel {
    var rppsNumber: String? = null
    var invoicingNumber: String? = null
}
