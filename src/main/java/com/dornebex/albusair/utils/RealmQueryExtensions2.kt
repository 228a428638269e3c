/*
 * Lets Realm string-equality filters name a field by a Kotlin property reference instead of a
 * literal.
 */
package com.dornebex.albusair.utils

import io.realm.Case
import io.realm.RealmModel
import io.realm.RealmQuery
import kotlin.reflect.KProperty

fun <E : RealmModel> RealmQuery<E>.equalTo(
    field: KProperty<String>,
    value: String?,
    case: Case = Case.SENSITIVE
): RealmQuery<E> = apply {
    // Only the property's simple name is passed, so it must match the Realm field name.
    equalTo(field.name, value, case)
}
