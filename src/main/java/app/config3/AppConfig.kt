/*
 * Declares a typed key-value configuration contract and two extension helpers that read a long
 * value and rescale it between time units.
 */
package app.config3

import java.lang.reflect.Type
import java.util.Date
import java.util.concurrent.TimeUnit

interface AppConfig {
    fun getDate(key: String): Date?

    fun getBoolean(key: String): Boolean

    fun getLong(key: String): Long

    fun contains(key: String): Boolean

    fun <E> getObject(key: String, type: Type): E

    fun getStringList(key: String): List<String>

    suspend fun getBooleanAsync(): Boolean

    fun getInt(key: String): Int

    fun getString(key: String): String

    fun getDouble(key: String): Double

    companion object {
        fun AppConfig.getMillis(key: String, from: TimeUnit): Long {
            return convertTimeUnit(key, from, TimeUnit.MILLISECONDS)
        }

        /**
         * Reads the raw long under key, treats it as being in from, and converts it. For example,
         * 90 stored as SECONDS becomes 90000 milliseconds. Converting to a coarser unit truncates,
         * and overflow saturates at Long.MAX_VALUE or Long.MIN_VALUE.
         */
        fun AppConfig.convertTimeUnit(key: String, from: TimeUnit, to: TimeUnit): Long {
            return to.convert(getLong(key), from)
        }
    }
}
