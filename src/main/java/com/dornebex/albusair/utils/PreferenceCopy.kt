/*
 * Moves preference entries from a source SharedPreferences into the receiver. The public wrappers
 * supply a typed getter, putter and default, and the two private helpers read the value, write it
 * here and then remove it from the source, each side with its own edit and apply.
 */
package com.dornebex.albusair.utils

import android.content.SharedPreferences

// Moves the value stored under [key] in [from] into these preferences and removes it from [from].
private fun <E : Any> SharedPreferences.copyValue(
    key: String,
    from: SharedPreferences,
    getter: (SharedPreferences, String, E) -> E?,
    setter: (SharedPreferences.Editor, String, E) -> SharedPreferences.Editor,
    defaultValue: E
) {
    // getBoolean, getInt and getLong return a non-null value, so a missing key still writes the
    // default (false, 0 or 0L). apply returns Unit, which is non-null, so the removal runs after
    // every write.
    getter.invoke(from, key, defaultValue)
            ?.let { edit().run { setter.invoke(this, key, it) }.apply() }
            ?.also { from.edit().remove(key).apply() }
}

fun SharedPreferences.copyBooleanKeys(key: Regex, from: SharedPreferences) {
    // A key is kept when the regex matches anywhere in it. filter builds the list before any
    // removal.
    from.all.keys.filter { key in it }.forEach {
        copyValue(it, from, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean, false)
    }
}

fun SharedPreferences.copyIntPref(key: String, from: SharedPreferences) {
    copyValue(key, from, SharedPreferences::getInt, SharedPreferences.Editor::putInt, 0)
}

fun SharedPreferences.copyLongPref(key: String, from: SharedPreferences) {
    copyValue(key, from, SharedPreferences::getLong, SharedPreferences.Editor::putLong, 0L)
}

// Same as copyValue, for values whose default may be null.
private fun <E> SharedPreferences.copyValueOrDefault(
    key: String,
    from: SharedPreferences,
    getter: (SharedPreferences, String, E?) -> E?,
    setter: (SharedPreferences.Editor, String, E?) -> SharedPreferences.Editor,
    defaultValue: E? = null
) {
    // getString with a null default returns null for a missing key, so both let and also are
    // skipped and nothing is written or removed.
    getter.invoke(from, key, defaultValue)
            ?.let { edit().run { setter.invoke(this, key, it) }.apply() }
            ?.also { from.edit().remove(key).apply() }
}

fun SharedPreferences.copyStringPref(key: String, from: SharedPreferences) {
    copyValueOrDefault(key, from, SharedPreferences::getString, SharedPreferences.Editor::putString)
}

fun SharedPreferences.copyStringKeys(key: Regex, from: SharedPreferences) {
    from.all.keys.filter { key in it }.forEach {
        copyValueOrDefault(it, from, SharedPreferences::getString, SharedPreferences.Editor::putString)
    }
}
