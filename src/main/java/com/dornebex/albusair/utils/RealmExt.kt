package com.dornebex.albusair.utils

import com.dornebex.albusair.models.CabinetModel
import io.realm.Case
import io.realm.RealmModel
import io.realm.RealmQuery
import java.util.Date
import kotlin.reflect.KProperty

/**
 * Realm has one `in` per value type, so the type of the first value picks it. An empty list
 * matches nothing.
 */
fun <E : RealmModel> RealmQuery<E>.whereIn(
    field: KProperty<*>,
    values: Collection<*>,
    case: Case = Case.SENSITIVE
): RealmQuery<E> = apply {
    when (values.firstOrNull()) {
        is Int -> `in`(field.name, values.map { it as Int }.toTypedArray())
        is Long -> `in`(field.name, values.map { it as Long }.toTypedArray())
        is Date -> `in`(field.name, values.map { it as Date }.toTypedArray())
        else -> `in`(field.name, values.map { it as String? }.toTypedArray(), case)
    }
}

/** A null date adds no condition. */
fun <E : RealmModel> RealmQuery<E>.equalToDateIfPresent(field: KProperty<Date?>, value: Date?): RealmQuery<E> =
    apply { if (value != null) equalTo(field.name, value) }

/** A null date adds no condition. */
fun <E : RealmModel> RealmQuery<E>.notEqualToDateIfPresent(field: KProperty<Date?>, value: Date?): RealmQuery<E> =
    apply { if (value != null) notEqualTo(field.name, value) }

@JvmName("notEqualToDateIfPresentOf") fun <E : RealmModel> notEqualToDateIfPresent(query: RealmQuery<E>, field: KProperty<Date?>, value: Date?) =
    query.notEqualToDateIfPresent(field, value)

/** Null or empty adds no condition; otherwise the field must equal the value. */
fun <E : RealmModel> RealmQuery<E>.whereTextMatches(
    field: KProperty<String?>,
    value: String?,
    case: Case = Case.SENSITIVE
): RealmQuery<E> = apply { if (!value.isNullOrEmpty()) equalTo(field.name, value, case) }

fun <E : RealmModel> RealmQuery<E>.cabinetEquals(cabinetId: String): RealmQuery<E> =
    whereStringEqualToCased(CabinetModel::cabinetId, cabinetId)

/** Narrows the query in place to one cabinet through the given id field. */
fun <E : RealmModel> RealmQuery<out E>.filterByCabinetIdProperty(field: KProperty<String>, cabinetId: String) {
    equalTo(field.name, cabinetId)
}

/** Query helpers in the call form of the Java callers; each one narrows the query it is given. */
object RealmQueryHelper {
    fun <E : RealmModel> equalToInt(query: RealmQuery<E>, field: KProperty<Int>, value: Int) =
        query.whereIntegerEqualTo(field, value)

    fun <E : RealmModel> equalToString(query: RealmQuery<E>, field: KProperty<String>, value: String?) =
        query.whereStringEqualToCased(field, value)

    fun <E : RealmModel> lessThan(query: RealmQuery<E>, field: KProperty<Date>, value: Date) =
        query.lessThanDateIfPresent(field, value)

    fun <E : RealmModel> isNotNull(query: RealmQuery<E>, field: KProperty<*>) = query.whereFieldIsNotNull(field)

    fun <E : RealmModel> deleteAll(query: RealmQuery<E>) = query.deleteAllAndCount()
}
