// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = where(T::class.java)

fun RealmModel.deleteFromRealm() = RealmObject.deleteFromRealm(this)
