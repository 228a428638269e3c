package com.dornebex.albusair.utils

import android.text.SpannableStringBuilder

fun <E> Set<E>.emptyToNullSet() =
    if (isEmpty()) null else this

/**
 * first() throws NoSuchElementException on an empty collection.
 */
fun <E, F : MutableCollection<E>> F.removeFirstItem() =
    first().also { item ->
        remove(item)
    }

/**
 * create a new list that inserts [item] at the beginning of this list, shifting all the current
 * items over
 */
fun <E> Collection<E>.prependItem(item: E) =
    mutableListOf<E>().apply {
        add(item)
        addAll(this@prependItem)
    }

/**
 * put [key]->[value] in this map if [value] is not null
 * @return previous value (or null if it wasn't set)
 */
fun <K, V> MutableMap<K, V>.putIfNotNull(key: K, value: V?) =
    if (value != null) put(key, value)
    else null

/**
 * removes the first value for which [predicate] returns true and returns it if one is found
 */
fun <E> MutableCollection<E>.removeFirstMatching(predicate: (E) -> Boolean) =
    firstOrNull(predicate)?.also { matchingItem ->
        remove(matchingItem)
    }

/**
 * remove a single value from a list inside of a map and remove the list if it is empty
 */
fun <K, V> MutableMap<K, MutableList<V>>.removeMapListValue(key: K, value: V) {
    // Works on a copy and stores the copy back, so the list object held before is never changed;
    // an absent key ends as a no-op remove.
    val prevList = get(key)?.toMutableList()
    prevList?.remove(value)
    if (!prevList.isNullOrEmpty()) {
        set(key, prevList)
    } else {
        remove(key)
    }
}

/**
 * mutates the value at position [index], if there is one, with [block]
 */
fun <E> MutableList<E>.updateAt(index: Int, block: (E) -> E) {
    // Out-of-range indexes are ignored, and so is a null element, since getOrNull also returns
    // null for it.
    getOrNull(index)?.also { prev ->
        this[index] = block(prev)
    }
}

/**
 * returns a sublist of the given list from the supplied index to the end of the list
 */
fun <E> List<E>.subListFrom(index: Int) = if (size > index) {
        // index must not be negative; with size 3, an index of 3 or more gives an empty list.
        subList(index, size)
    } else {
        emptyList()
    }

fun <E> MutableCollection<E>.toggleItem(item: E) {
    // remove returns false only when item is absent; with duplicates, one occurrence is removed.
    if (!remove(item)) {
        add(item)
    }
}

/**
 * returns a new list without [element]
 */
fun <E> List<E>.withoutElement(element: E) =
    toMutableList().apply { remove(element) }

/**
 * returns a new list without any of the items in [element]
 */
fun <E> List<E>.withoutElements(element: List<E>) =
    toMutableList().apply { removeAll(element) }

/**
 * returns a new list from which all items matching [predicate] are removed
 */
fun <E> List<E>.withoutMatching(predicate: (E) -> Boolean) =
    toMutableList().apply { removeAll(predicate) }

/**
 * addAll if [predicate] returns true
 */
fun <E> MutableCollection<E>.addAllIf(args: List<E>, predicate: (List<E>) -> Boolean) =
    if (predicate(args)) addAll(args)
    else false


fun <E> MutableCollection<E>.addAllIfFlag(flag: Boolean, args: List<E>) =
    addAllIf(args) { flag }

fun <E> MutableCollection<E>.addAllNonNull(arg: List<E>?) =
    if (arg != null) addAll(arg)
    else false

/**
 * Returns null for a null arg, otherwise the Boolean result of addAll.
 */
fun <E> MutableCollection<E>.addFlaggedItem(shouldAdd: Boolean, arg: E?) =
    if (arg != null) addAllIfFlag(shouldAdd, listOf(arg))
    else null

fun <E> MutableCollection<E>.addIfNotNull(arg: E?) =
    if (arg != null) add(arg) else false



/**
 * retrieve the list Value for [key] or empty list if it hasn't been set
 * adds a unique [value] and saves under [key] (only if it wasn't already in there)
 */
fun <K, V> MutableMap<K, MutableList<V>>.addUniqueToMapList(key: K, value: V) {
    // A new list is always stored under key, even when value was already present.
    val oldList = get(key) ?: emptyList<V>()
    val newList = oldList.toMutableList().apply {
        if (!contains(value)) {
            add(value)
        }
    }
    put(key, newList)
}

fun <K, V> MutableMap<K, MutableList<V>>.addUniqueAllToMapList(key: K, values: List<V>) {
    val oldList = get(key) ?: emptyList<V>()
    val newList = oldList.toMutableList().apply {
        // contains checks the growing list, so repeats inside values are also added only once.
        values.forEach { value ->
            if (!contains(value)) {
                add(value)
            }
        }
    }
    put(key, newList)
}

/**
 * returns the average of the values produced by [transform]
 */
fun <E> Collection<E>.sumOfTransformed(transform: (E) -> Int) =
    map(transform).average()

fun <T> List<T>.truncateTo(count: Int) = letIf(size > count) {
    it.subList(0, count)
}

fun <E> Collection<E>.anyMatches(predicate: (E) -> Boolean) = count(predicate) > 0

fun <E> Collection<E>.containsAnyOf(arg: Collection<E>) =
    arg.any { contains(it) }

fun <E> Collection<E>.containsAnyVararg(vararg arg: E) =
    arg.any { contains(it) }

/**
 * Duplicate arguments make the sizes differ, so a set {a, b} checked against (a, b, b) gives
 * false.
 */
fun <E> Set<E>.hasExactlyItems(vararg arg: E) =
    (size == arg.size) && containsAll(arg.asList())

/**
 * returns a new list with all the items from this list
 */
fun <E> List<E>.copyOfList() = mutableListOf<E>().apply {
    addAll(this@copyOfList)
}

fun <E> Collection<E>.filterIf(arg: Boolean, block: (E) -> Boolean): Collection<E> =
    if (arg) filter(block) else this

/**
 * returns [this] itself if [predicate] returns true for any item and null otherwise
 */
fun <T> Collection<T>.nullIfNoneMatch(predicate: (T) -> Boolean) =
    if (any(predicate)) this else null

/**
 * Returns the receiver, not the result of block.
 */
fun <E> List<E>.applyIfNotEmpty(block: (List<E>)->Any?) =
    apply { if (isNotEmpty()) block(this) }

/**
 * Returns null rather than an empty string for an empty list.
 */
fun List<String>.joinNonEmpty(separator: CharSequence) =
    nullIfEmptyList()?.joinToString(separator = separator)

fun List<String>.joinSpanned() = joinTo<String, SpannableStringBuilder>(
    SpannableStringBuilder(),
    separator="",
    transform = SpannedStringMapper
)

fun <E> List<E>.ifEmptyOr(block: ()->List<E>) =
    if (isEmpty()) block() else this

/**
 * Repeated results are dropped, keeping the first occurrence order.
 */
fun <E, F : Collection<E>, G> F.mapToList(transform: (E)->G) = map(transform).distinct()

fun <E, F> Collection<E>.mapToSet(transform: (E)->F) = map(transform).toMutableSet()

/**
 * toSet keeps the first-seen iteration order of the mapped values.
 */
fun <E, F> Collection<E>.mapToLinkedSet(transform: (E)->F) =
    map(transform).toSet()

fun <E> setOfItems(vararg items: E) = listOf(*items).toMutableSet()

fun <E> List<E>.nullIfEmptyList() = if (isEmpty()) null else this
fun <K, V> Map<K, V>.nullIfEmptyMap() = if (isEmpty()) null else this
