/*
 * Marks a Realm model that exposes a mutable string id.
 */
package com.dornebex.albusair.models

import io.realm.RealmModel

interface IdentifiableModel : RealmModel {
    var id: String
}
