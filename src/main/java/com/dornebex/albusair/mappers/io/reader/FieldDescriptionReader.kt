/*
 * Looks up a description text for a group and field id pair in a JSON list bundled with the app
 * assets. Gson parses the list once, on the first lookup, and each later call searches it in
 * order.
 */
package com.dornebex.albusair.mappers.io.reader

import android.content.res.AssetManager
import app.mapping.api.Transform
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 *连接给定组和字段的字段描述。
 */
class FieldDescriptionReader(
    private val assetManager: AssetManager,
    private val gson: Gson
) : Transform<Pair<Int, Int>, String> {
    /**
     * Lazy, so the asset opens only on the first apply call; an open or parse error surfaces to
     * that caller.
     */
    private val fieldDescriptions by lazy {
        assetManager.open("reader/field_descriptions.json").bufferedReader().use { reader ->
            gson.fromJson<List<FieldDescription>>(
                reader,
                object : TypeToken<List<FieldDescription>>() {}.type
            )
        }
    }

    override fun apply(arg: Pair<Int, Int>): String {
        // On duplicate pairs the first entry wins; when there is no match, as for (3, 7) with no
        // such entry, the result is an empty string.
        return fieldDescriptions.firstOrNull { it.groupId == arg.first && it.fieldId == arg.second }?.description ?: ""
    }

    private data class FieldDescription(
        @SerializedName("description") val description: String,
        @SerializedName("fieldId") val fieldId: Int,
        @SerializedName("groupId") val groupId: Int
    )

    private companion object
}
