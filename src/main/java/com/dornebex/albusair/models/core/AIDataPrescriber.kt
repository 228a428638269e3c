/*
 * Realm model holding two optional prescriber identifiers, rppsNumber and invoicingNumber, both
 * null until set.
 */
package com.dornebex.albusair.models.core

import io.realm.RealmModel
import io.realm.AIDataPrescriberAccessors

open class AIDataPrescriber : RealmModel, AIDataPrescriberAccessors {
    var rppsNumber: String? = null
    var invoicingNumber: String? = null
}
