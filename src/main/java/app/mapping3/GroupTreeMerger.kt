/*
 * Folds a flat sequence of reader data groups into an existing JSON tree, which is the pair's
 * first element and is changed in place. Groups are read two at a time. The injected mapper
 * renders each pair, with the second group nested under G3790. The first group's id decides where
 * the result lands: a G16X0 entry matched on P01, a top-level G<id> key, an array, or a fixed path
 * below G101. The variable previous remembers the last object written, so group 108 pairs can
 * append to the G108 array opened by a preceding 107.
 */
package app.mapping3

import app.ble.api.ReaderData
import app.mapping.api.Transform
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class GroupTreeMerger(private val groupToJsonMapper: Transform<ReaderData.Group, JsonObject>) : Transform<Pair<JsonObject, ReaderData>, JsonObject> {
    private fun appendToArray(target: JsonObject, key: String, other: JsonObject): JsonObject {
        // The key is removed first. An existing array is extended and put back, while a missing or
        // non-array value is replaced by a new one-element array.
        val value = target.remove(key)

        if (null != value) {
            val array = value as? JsonArray

            if (null != array) {
                array.add(other)

                target.add(key, array)

                return target
            }
        }

        val array = JsonArray()

        array.add(other)

        target.add(key, array)

        return target
    }

    private fun findGroupByIndex(target: JsonObject, index: String?): JsonObject? {
        // Requires a G16X0 array of objects that each have a string P01. Returns the first object
        // whose P01 equals index, or null when none does.
        return target.get("G16X0")
            .asJsonArray
            .map { jsonElement -> jsonElement.asJsonObject }
            .firstOrNull { jsonObject -> jsonObject["P01"].asString == index }
    }

    // Copies all entries except empty position values.
    private fun mergeNonEmpty(target: JsonObject, other: JsonObject): JsonObject {
        // The key test runs first, so non-position entries such as the nested G3790 object are
        // never read as strings. Later entries overwrite same-named keys in target.
        other
            .entrySet()
            .filter { entry -> !(entry.key.startsWith('P') && entry.value.asString.length <= 0) }
            .forEach { entry -> target.add(entry.key, entry.value) }

        return target
    }

    override fun apply(arg: Pair<JsonObject, ReaderData>): JsonObject {
        val candidates = arg.first
        val sorted = arg.second.groups.toMutableList()
        var previous = candidates

        while (sorted.isNotEmpty()) {
            // Groups are consumed in pairs; the second one is stored under G3790.
            val group = sorted.removeFirst()
            val next = sorted.removeFirst()

            var merged = groupToJsonMapper.apply(group)

            merged.add("G3790", groupToJsonMapper.apply(next))

            when (group.id) {
                1610, 1620, 1630 -> {
                    // checkNotNull throws IllegalStateException when no G16X0 entry has the merged
                    // P01.
                    previous = checkNotNull(findGroupByIndex(candidates, merged["P01"].asString))
                    previous = mergeNonEmpty(previous, merged)
                }

                1321, 1330, 1440, 1450, 1910, 3700, 3720, 3725, 3770 -> {
                    val key = "G${group.id}"
                    val value = candidates[key]

                    // An existing object under the same key absorbs the new non-empty values and
                    // is then stored back; otherwise merged becomes the entry.
                    if (null != value) {
                        val candidate = value as? JsonObject

                        if (null != candidate) {
                            merged = mergeNonEmpty(candidate, merged)
                        }
                    }

                    previous = candidates

                    candidates.add(key, merged)
                }

                2010, 3710, 3715, 3750, 3760 -> {
                    // For 3750 the linking index is the third field, and for the other ids it is
                    // the first. A missing or non-string field gives null and so no match.
                    val id = if (group.id == 3750) {
                        group.fields.getOrNull(2) as? String
                    } else {
                        group.fields.getOrNull(0) as? String
                    }

                    val others = findGroupByIndex(candidates, id)

                    if (null != others) {
                        // 3750 and 3760 accumulate in an array, while the other ids overwrite a
                        // single object.
                        if (group.id == 3750 || group.id == 3760) {
                            appendToArray(others, "G${group.id}", merged)
                        } else {
                            others.add("G${group.id}", merged)
                        }

                        previous = others
                    } else {
                        // Without a matching entry, the result is appended to an array at the root
                        // instead.
                        previous = appendToArray(candidates, "G${group.id}", merged)
                    }
                }

                111 -> {
                    // The path G101, first G104 element, G111 must exist, or the conversions
                    // throw.
                    previous = candidates["G101"]
                        .asJsonObject["G104"]
                        .asJsonArray[0]
                        .asJsonObject["G111"]
                        .asJsonObject
                    previous = mergeNonEmpty(previous, merged)
                }

                107 -> {
                    val others = candidates["G101"]
                        .asJsonObject["G104"]
                        .asJsonArray[0]
                        .asJsonObject["G107"]
                        .asJsonObject
                    previous = mergeNonEmpty(others, merged)

                    // This pair is already removed, so index 0 is the first group of the next
                    // pair. Opening an empty G108 array here lets the 108 branch append to it
                    // through previous.
                    val following = sorted.getOrNull(0)

                    if (null != following && following.id == 108) {
                        others.add("G108", JsonArray())
                    }
                }

                108 -> {
                    // previous still points at the G107 object after a 107 pair or an earlier 108
                    // pair, so consecutive 108 pairs all land in the same array.
                    previous.getAsJsonArray("G108").add(merged)
                }

                109 -> {
                    val others = candidates["G101"]
                        .asJsonObject["G104"]
                        .asJsonArray[0]
                        .asJsonObject["G109"]
                        .asJsonObject
                    previous = mergeNonEmpty(others, merged)
                }

                else -> {
                    previous = candidates
                }
            }
        }

        return candidates
    }
}
