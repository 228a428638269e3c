/*
 * Extension functions that build Realm queries from Kotlin property references, passing each
 * property's name as the Realm field name. Most return the receiver query so calls chain. The
 * ...IfPresent variants add nothing when the value is null (or, for strings, empty), so optional
 * filters chain without branching. Helpers that OR several conditions wrap them in
 * beginGroup/endGroup so they combine by AND with the rest of the chain. queryOfType starts
 * queries that hide soft-deleted SyncModel rows, whereNeedsSync picks rows awaiting sync,
 * saveListWithPagination ends a chain by copying out one page, and two helpers run a block inside
 * a write transaction.
 */
package com.dornebex.albusair.utils

import app.paging.ListExtract
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.Sort
import deletion.ModelDeleter
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import java.util.Date

/**
 * An unset value adds no condition, so the query matches every row instead of only rows whose
 * field is empty.
 */
fun <E : RealmModel> RealmQuery<E>.whereStringEqualToIfPresent(
    field: KProperty<String?>,
    value: String?
): RealmQuery<E> {
    if (!value.isNullOrEmpty()) {
        equalTo(field.name, value)
    }
    return this
}

/**
 * Reified shortcut for the overload below, so callers write queryOfType<SomeModel>() without
 * passing a KClass.
 */
inline fun <reified E : RealmModel> Realm.queryOfType(): RealmQuery<E> = queryOfType(E::class)

fun <E : RealmModel> Realm.queryOfType(type: KClass<E>): RealmQuery<E> {
    val modelClass = type.java
    // Only SyncModel subtypes get the isDeleted filter. Any other model type is queried over all
    // its rows.
    return if (SyncModel::class.java.isAssignableFrom(modelClass)) where(modelClass).whereNotDeleted()
    else where(modelClass)
}

fun <E : RealmModel> RealmQuery<E>.whereNotDeleted(): RealmQuery<E> {
    return this.whereBooleanIs(SyncModel::isDeleted, false)
}

fun <E : RealmModel> RealmQuery<E>.whereBooleanIs(
    field: KProperty<Boolean?>,
    value: Boolean
): RealmQuery<E> {
    return this.equalTo(field.name, value)
}

fun <E : RealmModel> RealmQuery<E>.filterByTextInFields(
    filter: String?,
    vararg fields: KProperty<*>
): RealmQuery<E> {
    // Only the property names are kept. Example: filterByTextInFields("red box", Item::name,
    // Item::note) searches the "name" and "note" fields.
    return applySearchFilter(filter, fields.map { it.name })
}

/** Every non-blank word of the filter has to appear in at least one of the fields. */
private fun <E : RealmModel> RealmQuery<E>.applySearchFilter(
    filter: String?,
    fields: List<String>
): RealmQuery<E> {
    // A null, empty or all-space filter adds no condition and opens no group.
    if (filter.isNullOrBlank()) return this
    beginGroup()
    // The split is on the space character only, and empty pieces from repeated spaces are dropped.
    // Example: "red  box" over fields name and note gives ((name like *red* OR note like *red*)
    // AND (name like *box* OR note like *box*)), with each word first passed through
    // normalizeForSearch.
    val words = filter.split(" ").filter { it.isNotBlank() }
    words.forEachIndexed { index, word ->
        if (index > 0) {
            and()
        }
        this.containsAnyField(word.normalizeForSearch(), fields)
    }
    endGroup()
    return this
}

fun <E : RealmModel> RealmQuery<E>.containsAnyField(filter: String, fields: Collection<String>) {
    // With no fields to search, this adds no condition and opens no group.
    if (fields.isEmpty()) return
    beginGroup()
    fields.forEachIndexed { index, field ->
        if (index > 0) {
            or()
        }
        // The * wildcards on both sides let the word match anywhere inside the field value.
        this.like(field, "*$filter*")
    }
    endGroup()
}

fun <E : RealmModel> RealmQuery<E>.whereStringBeginsWithIfPresent(
    field: KProperty<String>,
    value: String?,
    case: Case = Case.SENSITIVE
): RealmQuery<E> {
    // beginsWith is added only for a non-null, non-empty value. It is case-sensitive unless the
    // caller passes another Case.
    if (!value.isNullOrEmpty()) {
        this.beginsWith(field.name, value, case)
    }
    return this
}

fun <E : RealmModel> RealmQuery<E>.whereStringContains(
    field: KProperty<String>,
    value: String,
    casing: Case
): RealmQuery<E> {
    this@whereStringContains.contains(field.name, value, casing)
    return this
}

fun <E : RealmModel> RealmQuery<E>.whereStringContainsIfPresent(
    field: KProperty<String>,
    value: String?,
    casing: Case
): RealmQuery<E> {
    // Same condition as whereStringContains, but skipped entirely when value is null or empty.
    if (!value.isNullOrEmpty()) {
        this@whereStringContainsIfPresent.contains(field.name, value, casing)
    }
    return this
}

fun <E : RealmModel> RealmQuery<E>.whereStringEqualToCased(
    field: KProperty<String>,
    value: String?,
    case: Case = Case.SENSITIVE
): RealmQuery<E> {
    this@whereStringEqualToCased.equalTo(field.name, value, case)
    return this
}

fun <E : RealmModel> RealmQuery<E>.whereStringNotEqualTo(
    field: KProperty<String>,
    value: String?
): RealmQuery<E> {
    this@whereStringNotEqualTo.notEqualTo(field.name, value)
    return this
}

fun <E : RealmModel> RealmQuery<E>.whereIntegerEqualTo(
    field: KProperty<Int>,
    value: Int?
): RealmQuery<E> {
    this@whereIntegerEqualTo.equalTo(field.name, value)
    return this
}

fun <E : RealmModel> RealmQuery<E>.whereIntNotEqualTo(
    field: KProperty<Int>,
    value: Int
): RealmQuery<E> {
    this@whereIntNotEqualTo.notEqualTo(field.name, value)
    return this
}

fun <E : RealmModel> RealmQuery<E>.whereBooleanNotEqualTo(
    field: KProperty<Boolean>,
    value: Boolean
): RealmQuery<E> {
    this@whereBooleanNotEqualTo.notEqualTo(field.name, value)
    return this
}

fun <E : RealmModel> RealmQuery<E>.distinctByField(field: KProperty<String>): RealmQuery<E> {
    this@distinctByField.distinct(field.name)
    return this
}

fun <E : RealmModel> RealmQuery<E>.greaterThanDateIfPresent(
    field: KProperty<Date?>,
    value: Date?
): RealmQuery<E> {
    if (value != null) {
        this@greaterThanDateIfPresent.greaterThan(field.name, value)
    }
    return this
}

fun <E : RealmModel> RealmQuery<E>.greaterThanOrEqualToDateIfPresent(
    field: KProperty<Date?>,
    value: Date?
): RealmQuery<E> {
    if (value != null) {
        this@greaterThanOrEqualToDateIfPresent.greaterThanOrEqualTo(field.name, value)
    }
    return this
}

fun <E : RealmModel> RealmQuery<E>.lessThanDateIfPresent(
    field: KProperty<Date?>,
    value: Date?
): RealmQuery<E> {
    if (value != null) {
        this@lessThanDateIfPresent.lessThan(field.name, value)
    }
    return this
}

fun <E : RealmModel> RealmQuery<E>.lessThanOrEqualToDateIfPresent(
    field: KProperty<Date?>,
    value: Date?
): RealmQuery<E> {
    if (value != null) {
        this@lessThanOrEqualToDateIfPresent.lessThanOrEqualTo(field.name, value)
    }
    return this
}

fun <E : RealmModel> RealmQuery<E>.whereFieldIsNotEmpty(field: KProperty<*>): RealmQuery<E> {
    this@whereFieldIsNotEmpty.isNotEmpty(field.name)
    return this
}

fun <E : RealmModel> RealmQuery<E>.maxDateOf(field: KProperty<Date?>): Date? {
    // Realm gives null here when no row matches or every matching value is null.
    return this@maxDateOf.maximumDate(field.name)
}

fun <E : RealmModel> RealmQuery<E>.deleteAllAndCount(): Int {
    val results = this@deleteAllAndCount.findAll()
    // The count is read before ModelDeleter runs on any row, so it is the number of matches found
    // by this query.
    val count = results.size
    results.forEach { model -> ModelDeleter.delete(model) }
    return count
}

fun <E : RealmModel> List<E>.toRealmList(): RealmList<E> {
    // The result is a new unmanaged RealmList holding the same elements in the same order. The
    // source list is left unchanged.
    return RealmList<E>().apply { addAll(this@toRealmList) }
}

fun List<CabinetModel>.toCabinetIdList(): RealmList<String> {
    // Collects each model's id property, in list order.
    val ids = map { it.id }
    return RealmList<String>().apply { addAll(ids) }
}

fun Realm.runInTransaction(block: (Realm) -> Unit) {
    // Reusing an open transaction lets callers nest these calls. Otherwise executeTransaction
    // commits when block returns, and cancels then rethrows if block throws.
    if (isInTransaction) {
        block(this)
    } else {
        executeTransaction { block(it) }
    }
}

fun <E : RealmModel> RealmQuery<E>.whereIsDeleted(): RealmQuery<E> {
    return this.whereBooleanIs(SyncModel::isDeleted, true)
}

fun <E : RealmModel> RealmQuery<E>.whereAtLeast(
    field: KProperty<Int>,
    value: Int
): RealmQuery<E> {
    return this.greaterThanOrEqualTo(field.name, value)
}

fun <E> RealmList<E>.concatRealmLists(list: RealmList<E>): RealmList<E> {
    // The receiver's elements come first, then those of list, in a new unmanaged list. Neither
    // input is modified.
    val newList = RealmList<E>()
    newList.addAll(this + list)
    return newList
}

fun <E : RealmModel> RealmQuery<E>.whereTimeStampIsNotNull(): RealmQuery<E> {
    // This checks timeStampDatas with isNotEmpty, so rows where that field is empty are excluded.
    return this@whereTimeStampIsNotNull.whereFieldIsNotEmpty(SyncModel::timeStampDatas)
}

fun <E : RealmModel> RealmQuery<E>.whereFieldIsEmpty(field: KProperty<*>): RealmQuery<E> {
    this@whereFieldIsEmpty.isEmpty(field.name)
    return this
}

fun <E : RealmModel> RealmQuery<E>.whereFieldIsNull(field: KProperty<*>): RealmQuery<E> {
    this@whereFieldIsNull.isNull(field.name)
    return this
}

fun <E : RealmModel> RealmQuery<E>.whereFieldIsNotNull(field: KProperty<*>): RealmQuery<E> {
    this@whereFieldIsNotNull.isNotNull(field.name)
    return this
}

/** Records without a sync timestamp, with pending changes, or marked as deleted. */
fun <E : RealmModel> RealmQuery<E>.whereNeedsSync(): RealmQuery<E> {
    // The group keeps the four OR-ed alternatives together, so conditions chained before or after
    // apply to all of them. A row matches if any single alternative holds.
    return this@whereNeedsSync
        .beginGroup()
        .whereFieldIsEmpty(SyncModel::timeStampDatas)
        .or()
        .whereFieldIsNull(SyncModel::timeStampDatas)
        .or()
        .whereFieldIsNotNull(SyncModel::dataDiff)
        .or()
        .whereIsDeleted()
        .endGroup()
}

fun <E : RealmModel> RealmQuery<E>.whereIntIn(
    field: KProperty<Int>,
    values: Collection<Int>
): RealmQuery<E> {
    // `in` is a Kotlin keyword, hence the backticks. The collection is copied to the array that
    // Realm's in() expects.
    this@whereIntIn.`in`(field.name, values.toTypedArray())
    return this
}

fun <E : RealmModel> RealmQuery<E>.whereDateIn(
    field: KProperty<Date?>,
    values: Collection<Date>
): RealmQuery<E> {
    this@whereDateIn.`in`(field.name, values.toTypedArray())
    return this
}

fun <E : RealmModel> RealmQuery<E>.whereStringIn(
    field: KProperty<String>,
    values: Collection<String>,
    case: Case = Case.SENSITIVE
): RealmQuery<E> {
    this@whereStringIn.`in`(field.name, values.toTypedArray(), case)
    return this
}

fun Realm.runInTransactionOptional(
    needTransaction: Boolean,
    block: (Realm) -> Unit
) {
    // The caller decides instead of isInTransaction. Passing true while a transaction is already
    // open fails, because Realm transactions do not nest. Passing false runs block directly on
    // this Realm.
    if (needTransaction) {
        executeTransaction { block(it) }
    } else {
        block(this)
    }
}

fun <E : RealmModel> RealmQuery<E>.filterByCabinetIds(cabinetIds: Collection<String>): RealmQuery<E> {
    // An empty id list matches nothing through alwaysFalse. Example: ["a","b"] gives (cabinetId ==
    // "a" OR cabinetId == "b"), compared case-sensitively.
    if (cabinetIds.isEmpty()) return alwaysFalse()
    this.beginGroup()
    cabinetIds.forEachIndexed { index, id ->
        if (index > 0) this.or()
        this.whereStringEqualToCased(CabinetModel::cabinetId, id)
    }
    this.endGroup()
    return this@filterByCabinetIds
}

fun <E : RealmModel> RealmQuery<E>.filterByCabinets(cabinets: Collection<Cabinet>): RealmQuery<E> {
    return this.filterByCabinetIds(cabinets.map { it.id })
}

fun <E : CabinetModel> RealmQuery<E>.whereCabinetIdEquals(cabinetId: String?): RealmQuery<E> {
    this@whereCabinetIdEquals.whereStringEqualToCased(CabinetModel::cabinetId, cabinetId)
    return this
}

fun <E : CabinetModel> RealmQuery<E>.filterByCabinetIdOrEmpty(cabinetId: String): RealmQuery<E> {
    // Matches rows of the given cabinet plus rows whose cabinetId is the empty string. Rows with a
    // null cabinetId do not match.
    return this@filterByCabinetIdOrEmpty
        .beginGroup()
        .whereStringEqualToCased(CabinetModel::cabinetId, cabinetId)
        .or()
        .whereStringEqualToCased(CabinetModel::cabinetId, "")
        .endGroup()
}

fun <E : CabinetModel> RealmQuery<E>.filterByObjIdentifiers(
    field: KProperty<String>,
    values: Collection<CabinetObjIdentifier>
): RealmQuery<E> {
    // An empty list matches nothing rather than building an empty group.
    return if (values.isEmpty()) alwaysFalse()
    else buildObjIdentifierQuery(field, values, negate = false)
}

/** Matches objects whose id is listed for their own cabinet, grouped per cabinet. */
fun <E : CabinetModel> RealmQuery<E>.buildObjIdentifierQuery(
    field: KProperty<String>,
    values: Collection<CabinetObjIdentifier>,
    negate: Boolean
): RealmQuery<E> {
    // findAll().where() starts a fresh query over the current results, so earlier conditions stay
    // applied and the not() (when negate is set) covers the one group that holds all those below.
    val query = findAll().where().applyIf(negate) { not() }.beginGroup()
    // Example: identifiers (c1,a), (c1,b), (c2,x) give ((cabinetId == c1 AND field in [a,b]) OR
    // (cabinetId == c2 AND field in [x])).
    val cabinets = values.groupBy { it.cabinetId }
    cabinets.entries.forEachIndexed { index, entry ->
        if (index > 0) query.or()
        query.beginGroup()
            .whereCabinetIdEquals(entry.key)
            .whereStringIn(field, entry.value.map { it.objectId })
            .endGroup()
    }
    // The returned query runs over these evaluated results, so conditions the caller adds
    // afterwards narrow them instead of joining the group.
    return query.endGroup().findAll().where()
}

fun <R : RealmModel> RealmQuery<R>.saveListWithPagination(
    limit: Long?,
    offset: Int
): ListExtract<R> {
    // The total is taken before any limit, so it counts all matches, not just the page.
    val size = count()
    val finaResults = this
        .let { if (limit != null && limit > 0) it.limit(offset + limit) else it }
        .findAll()
        .map { realm.copyFromRealm(it) }
    return if (offset > 0) {
        // An offset past the end of the fetched rows yields an empty page that still carries the
        // total and the offset.
        ListExtract(
            size,
            finaResults.drop(offset.coerceAtMost(finaResults.size)),
            offset.toLong()
        )
    } else {
        ListExtract(size, finaResults)
    }
}

fun <R : RealmModel> RealmQuery<R>.whereDoubleEqualTo(
    field: KProperty<Double>,
    value: Double?
): RealmQuery<R> {
    this@whereDoubleEqualTo.equalTo(field.name, value)
    return this
}

fun <R : RealmModel> RealmQuery<R>.whereBetween(
    field: KProperty<Double?>,
    value1: Double,
    value2: Double
): RealmQuery<R> {
    // Realm's between is inclusive at both bounds, so value1 and value2 themselves match.
    this@whereBetween.between(field.name, value1, value2)
    return this
}

fun <R : RealmModel> RealmQuery<R>.whereBetweenDate(
    field: KProperty<Date?>,
    value1: Date,
    value2: Date
): RealmQuery<R> {
    this@whereBetweenDate.between(field.name, value1, value2)
    return this
}

fun <R : RealmModel> RealmQuery<R>.sortByDateField(
    field: KProperty<Date?>,
    order: Sort
): RealmQuery<R> {
    this@sortByDateField.sort(field.name, order)
    return this
}

fun <R : RealmModel> RealmQuery<R>.sortByField(
    field: KProperty<*>,
    order: Sort
): RealmQuery<R> {
    this@sortByField.sort(field.name, order)
    return this
}

fun <R : RealmModel> RealmQuery<R>.sortByFields(fields: List<KProperty<String>>, orders: Array<Sort>): RealmQuery<R> {
    // Fields and orders are paired by position, so both must have the same length. The first field
    // is the primary sort key.
    this@sortByFields.sort(fields.map { it.name }.toTypedArray(), orders)
    return this
}

/** The range starts on or before the day of [value] and has no end or ends on or after it. */
fun <T : RealmModel> RealmQuery<T>.whereDateRangeOverlaps(
    fromField: KProperty<Date?>,
    toField: KProperty<Date?>,
    value: Date
): RealmQuery<T> {
    // The start compares against the end of the day of value and the end against its start, so
    // its time of day does not matter. The group keeps the open-ended case from bypassing the
    // start check.
    return this.lessThanOrEqualToDateIfPresent(fromField, value.endOfDay())
        .beginGroup()
        .whereFieldIsNull(toField)
        .or()
        .greaterThanOrEqualToDateIfPresent(toField, value.startOfDay())
        .endGroup()
}
