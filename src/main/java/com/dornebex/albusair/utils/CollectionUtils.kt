/*
 * Scope-style helpers that run a block, keep or drop a value to null, or write a KMutableProperty0
 * and fire a callback. Almost every named helper forwards to one of a few cores: applyIf, letIf,
 * nullIf, nullIfTrue, nullUnless, setIfChanged and setAndNotify. The rules of that core therefore
 * hold for each alias. Properties are passed as references such as this::field, and the read and
 * the write are separate calls. The object at the end offers the same cores as plain functions
 * taking the value first.
 */
package com.dornebex.albusair.utils

import kotlin.reflect.KMutableProperty0

/**
 * Runs block only when arg is true and returns the receiver either way, so the result of block is
 * discarded.
 */
fun <E> E.applyIf(arg: Boolean, block: E.() -> Unit) = apply { if (arg) block(this) }
/**
 * Same contract as applyIf, written without apply.
 */
fun <E> E.applyIfAlt(arg: Boolean, block: E.() -> Unit): E {
    if (arg) this.block()
    return this
}
/**
 * Block gets arg smart-cast to non-null I. A null arg skips it and returns the receiver as is.
 */
fun <R, I> R.applyIfNotNull(arg: I?, block: R.(I) -> Unit) = apply { if (arg != null) block(this, arg) }
/**
 * Unlike applyIf, the block's result replaces the receiver. Example: 3.letIf(true) { it * 2 }
 * gives 6, and letIf(false) gives 3.
 */
fun <E> E.letIf(arg: Boolean, block: (E) -> E): E = if (arg) block(this) else this
/**
 * The result type is nullable even for a non-null E.
 */
fun <E> E.nullIf(predicate: (E) -> Boolean) = if (predicate(this)) null else this
/**
 * Many one-flag helpers below and in CollectionUtils reduce to this.
 */
fun <E> E.nullIfTrue(arg: Boolean) = if (arg) null else this
/**
 * Keeps the receiver only when predicate holds. Example: 5.nullUnless { it > 3 } is 5, while
 * 2.nullUnless { it > 3 } is null.
 */
fun <E : Any?> E.nullUnless(predicate: (E) -> Boolean) = nullIf { predicate(it).not() }
fun <E> E.nullIfContained(elements: Collection<E>) = nullIf { it !in elements }
/**
 * Delegates to onEachIndexed, so it returns the collection itself rather than Unit.
 */
inline fun <E> Collection<E>.forEachIndexed(action: (Int, E) -> Unit) = onEachIndexed(action)
/**
 * F is a subtype of E, so the receiver can be returned unchanged when arg is false while block
 * maps to any E.
 */
fun <E, F : E> F.mapIf(arg: Boolean, block: (F) -> E): E = if (arg) block(this) else this
/**
 * Block runs on the receiver with arg non-null, and its result replaces the receiver. A null arg
 * returns the receiver unchanged.
 */
fun <R, I> R.mapIfNotNull(arg: I?, block: R.(I) -> R): R = if (arg != null) block(arg) else this
/**
 * Compares with equals, so an equal but different instance is not written and the callback does
 * not fire.
 */
fun <R> KMutableProperty0<R>.setIfChanged(value: R, onChangeCallback: () -> Unit) {
    if (get() != value) {
        set(value)
        // Runs after set, so the callback sees the new value.
        onChangeCallback()
    }
}

/**
 * Writes only while the property is null. A non-null current value is kept even if value differs.
 */
fun <E> KMutableProperty0<E>.setIfNull(value: E) {
    if (get() == null) {
        set(value)
    }
}

fun Boolean.asString() = toString()
fun Boolean.toLong() = if (this) 1L else 0L

// In the helpers below a true flag drops the value (null) or leaves it unchanged, as nullIfTrue does.
@JvmName("nullIfValue") fun <E> nullIf(value: E, predicate: (E) -> Boolean) = value.nullIf(predicate)
fun <E> E.valueIf(arg: Boolean) = nullIfTrue(arg)
@JvmName("valueIfValue") fun <E> valueIf(value: E, arg: Boolean) = value.nullIfTrue(arg)
fun <E> keepIf(value: E, arg: Boolean) = value.nullIfTrue(arg)
/**
 * Unlike the Boolean keepIf above, a predicate returning true keeps the value, through nullUnless.
 */
fun <E> E.keepIf(predicate: (E) -> Boolean) = nullUnless(predicate)
fun <E> takeIf(value: E, arg: Boolean) = value.nullIfTrue(arg)
fun <E> E.takeIfOk(arg: Boolean) = nullIfTrue(arg)
fun <E> filterBrand(value: E, arg: Boolean) = value.nullIfTrue(arg)
fun <E> E.tagFor(arg: Boolean) = nullIfTrue(arg)
fun <E> E.applyState(arg: Boolean) = nullIfTrue(arg)
fun <E> E.selectGroupData(arg: Boolean) = nullIfTrue(arg)
/**
 * Same as keepIf(predicate): the value survives only when predicate returns true.
 */
fun <E> E.valueIfMatches(predicate: (E) -> Boolean) = nullUnless(predicate)
/**
 * Predicate is called once, eagerly, and a true result gives null.
 */
fun <E> conditionalValue(value: E, predicate: () -> Boolean) = value.nullIfTrue(predicate())
/**
 * Block runs with the receiver as this, and its result replaces the receiver.
 */
fun <E> E.runIf(arg: Boolean, block: E.() -> E): E = if (arg) block() else this
/**
 * transformIf, replaceIf, insertIf and resolveUrl are letIf under other names: a true arg applies
 * block, a false arg returns the value.
 */
fun <E> E.transformIf(arg: Boolean, block: (E) -> E): E = letIf(arg, block)
@JvmName("transformIfValue") fun <E> transformIf(value: E, arg: Boolean, block: (E) -> E): E = value.letIf(arg, block)
fun <E> E.replaceIf(arg: Boolean, block: (E) -> E): E = letIf(arg, block)
@JvmName("replaceIfValue") fun <E> replaceIf(value: E, predicate: Boolean, block: (E) -> E): E = value.letIf(predicate, block)
fun <E> E.insertIf(arg: Boolean, block: (E) -> E): E = letIf(arg, block)
fun <E> resolveUrl(value: E, arg: Boolean, block: (E) -> E): E = value.letIf(arg, block)
/**
 * Negated letIf. Example: 4.takeIfNot(false) { it + 1 } gives 5 and takeIfNot(true) gives 4.
 * resolveSelection and takeIfOrElse behave the same.
 */
fun <E> E.takeIfNot(arg: Boolean, block: (E) -> E): E = letIf(!arg, block)
fun <E> resolveSelection(value: E, arg: Boolean, block: (E) -> E): E = value.letIf(!arg, block)
fun <E> E.takeIfOrElse(arg: Boolean, block: (E) -> E): E = letIf(!arg, block)
/**
 * Item is a lambda, so it is built only when arg is true. A false arg returns this same list
 * instance.
 */
fun <E> List<E>.prepend(arg: Boolean, item: () -> E): List<E> = if (arg) listOf(item()) + this else this
/**
 * Only the flag decides here, not the receiver's contents.
 */
fun <E> E.nullIfEmpty(arg: Boolean) = nullIfTrue(arg)
/**
 * Treats null and zero-length text alike, while whitespace such as " " is kept.
 */
fun <E : CharSequence> E?.nullIfEmpty(): E? = if (isNullOrEmpty()) null else this
/**
 * Example: "" and null both give null, and "a" stays "a".
 */
fun emptyToNull(value: String?) = value.nullIfEmpty()
/**
 * True as soon as one entry of values is in items, and false for an empty values array.
 */
fun <E> containsAny(items: Collection<E>, values: Array<E>) = values.any { it in items }
/**
 * Lambda with receiver, so callers write contains { flag }. An empty collection gives false.
 */
fun <E> Collection<E>.contains(predicate: E.() -> Boolean) = any(predicate)
/**
 * Returns the removed match, or null when nothing matches. Remove drops one element equal to it.
 */
fun <E> MutableCollection<E>.removeFirst(predicate: E.() -> Boolean) = firstOrNull(predicate)?.also { remove(it) }
/**
 * Null when every element passes or the sequence is empty.
 */
fun <E> Sequence<E>.firstNotMatching(predicate: (E) -> Boolean) = firstOrNull { !predicate(it) }
fun <E> List<E>.onEachWithIndex(action: (Int, E) -> Unit) = onEachIndexed(action)

/** Sets the property, then runs the callback, whether or not the value changed. */
fun <E> KMutableProperty0<E>.setAndNotify(value: E, callback: () -> Unit) {
    set(value)
    callback()
}
/**
 * setAndNotify, setAndRun, setAndRefresh, setStepAndRun, set, assign and updateAndRefresh all
 * write unconditionally, then call back.
 */
@JvmName("setAndNotifyProperty") fun <E> setAndNotify(property: KMutableProperty0<E>, value: E, callback: () -> Unit) = property.setAndNotify(value, callback)
fun <E> setAndRun(property: KMutableProperty0<E>, value: E, callback: () -> Unit) = property.setAndNotify(value, callback)
fun <E> setAndRefresh(property: KMutableProperty0<E>, value: E, callback: () -> Unit) = property.setAndNotify(value, callback)
fun <E> setStepAndRun(property: KMutableProperty0<E>, value: E, callback: () -> Unit) = property.setAndNotify(value, callback)
fun <E> set(property: KMutableProperty0<E>, value: E, callback: () -> Unit) = property.setAndNotify(value, callback)
fun <E> assign(property: KMutableProperty0<E>, value: E, callback: () -> Unit) = property.setAndNotify(value, callback)
@JvmName("updateAndRefreshProperty") fun <E> updateAndRefresh(property: KMutableProperty0<E>, value: E, callback: () -> Unit) = property.setAndNotify(value, callback)
/**
 * Receiver forms of the same unconditional write.
 */
fun <E> KMutableProperty0<E>.updateAndRefresh(value: E, callback: () -> Unit) = setAndNotify(value, callback)
fun <E> KMutableProperty0<E>.assignValue(value: E, callback: () -> Unit) = setAndNotify(value, callback)
/**
 * updateIfChanged, updateProperty, updateValue and setIfNeeded go through setIfChanged instead, so
 * an equal value neither writes nor calls back.
 */
fun <E> KMutableProperty0<E>.updateIfChanged(value: E, callback: () -> Unit) = setIfChanged(value, callback)
@JvmName("updateIfChangedProperty") fun <E> updateIfChanged(property: KMutableProperty0<E>, value: E, callback: () -> Unit) = property.setIfChanged(value, callback)
fun <E> KMutableProperty0<E>.updateProperty(value: E, callback: () -> Unit) = setIfChanged(value, callback)
@JvmName("updatePropertyOf") fun <E> updateProperty(property: KMutableProperty0<E>, value: E, callback: () -> Unit) = property.setIfChanged(value, callback)
fun <E> updateValue(property: KMutableProperty0<E>, value: E, callback: () -> Unit) = property.setIfChanged(value, callback)
fun <E> KMutableProperty0<E>.setIfNeeded(value: E, callback: () -> Unit) = setIfChanged(value, callback)

/** The helpers above in the call form of the Java callers. */
object CollectionUtils {
    // Unlike the receiver applyIf, this returns the block's result, so block must return the value
    // to keep it.
    fun <E> applyIf(value: E, arg: Boolean, block: (E) -> E) = value.letIf(arg, block)
    fun booleanToString(value: Boolean) = value.asString()
    // Writes only on change, with no delay: the callback fires at once for a new value and never
    // for a repeated one.
    fun <E> debounceSearch(property: KMutableProperty0<E>, value: E, callback: () -> Unit) = property.setIfChanged(value, callback)
    // Value kept only when predicate holds.
    fun <E> filterOne(value: E, predicate: (E) -> Boolean) = value.nullUnless(predicate)
    // formatWithAccuracy, identifierFor, omitIf, resolveRequestedDate, takeIfTrue, toDisplayDate,
    // valueIf and withFlag all reduce to nullIfTrue: a true arg gives null.
    fun <E> formatWithAccuracy(value: E, arg: Boolean) = value.nullIfTrue(arg)
    fun <E> identifierFor(value: E, arg: Boolean) = value.nullIfTrue(arg)
    // Predicate runs once, and a true result keeps the value.
    fun <E> labelIf(value: E, predicate: () -> Boolean) = value.nullIfTrue(!predicate())
    fun <E> mapIf(value: E, arg: Boolean, block: (E) -> E) = value.letIf(arg, block)
    fun <E> nullIf(value: E, predicate: (E) -> Boolean) = value.nullIf(predicate)
    fun <E> omitIf(value: E, arg: Boolean) = value.nullIfTrue(arg)
    fun <E> resolveRequestedDate(value: E, arg: Boolean) = value.nullIfTrue(arg)
    // Example: selectDate(d, true) returns d, and selectDate(d, false) returns null.
    fun <E> selectDate(selectedDate: E, isValid: Boolean) = selectedDate.nullIfTrue(!isValid)
    // Unconditional write, then callback; setIfChanged, updateProperty and updateValue below skip
    // equal values.
    fun <E> setAndRun(property: KMutableProperty0<E>, value: E, callback: () -> Unit) = property.setAndNotify(value, callback)
    fun <E> setIfChanged(property: KMutableProperty0<E>, value: E, callback: () -> Unit) = property.setIfChanged(value, callback)
    fun <E> takeIf(value: E, predicate: (E) -> Boolean) = value.nullIf(predicate)
    fun <E> takeIfMatching(value: E, predicate: (E) -> Boolean) = value.nullUnless(predicate)
    fun <E> takeIfTrue(value: E, arg: Boolean) = value.nullIfTrue(arg)
    // Null when predicate holds, as with Kotlin's takeUnless.
    fun <E> takeUnless(value: E, predicate: (E) -> Boolean) = value.nullIf(predicate)
    fun <E> toDisplayDate(value: E, arg: Boolean) = value.nullIfTrue(arg)
    fun <E> transformIf(value: E, arg: Boolean, block: (E) -> E) = value.letIf(arg, block)
    fun <E> updateProperty(property: KMutableProperty0<E>, value: E, callback: () -> Unit) = property.setIfChanged(value, callback)
    fun <E> updateValue(property: KMutableProperty0<E>, value: E, callback: () -> Unit) = property.setIfChanged(value, callback)
    fun <E> valueIf(value: E, arg: Boolean) = value.nullIfTrue(arg)
    fun <E> valueIfMatching(value: E, predicate: (E) -> Boolean) = value.nullIf(predicate)
    fun <E> withFlag(value: E, arg: Boolean) = value.nullIfTrue(arg)
}
