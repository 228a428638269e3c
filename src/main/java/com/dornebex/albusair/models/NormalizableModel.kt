/*
 * Marks a Realm model with a normalize() operation that returns nothing.
 */
package com.dornebex.albusair.models

import io.realm.RealmModel

interface NormalizableModel : RealmModel {
    fun normalize()
}
