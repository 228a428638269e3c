/*
 * Realm model for a single prescriber. It stores where the prescriber came from as a plain string,
 * along with optional identifiers and names. The nested enum supplies the strings that source may
 * hold.
 */
package com.dornebex.albusair.models.core

import io.realm.RealmModel
import io.realm.AIUserDataPrescriberRealmProxyInterface

open class AIUserDataPrescriber : RealmModel, AIUserDataPrescriberRealmProxyInterface {
    // Raw value of a PrescriberSource
    var source: String = PrescriberSource.UNKNOWN.rawValue
    var rppsNumber: String? = null
    var invoicingNumber: String? = null
    var firstName: String? = null
    var lastName: String? = null

    /**
     * Maps each source to the string that is persisted in source; UNKNOWN is the default when no
     * source has been set.
     */
    enum class PrescriberSource(val rawValue: String) {
        UNKNOWN(""),
        IA_SUGGESTED("IASuggested"),
        IA_DIRECTORY("IADirectory"),
        MANUAL_CREATION("ManualCreation"),
        USER_SELECTION("UserSelection");
    }
}
