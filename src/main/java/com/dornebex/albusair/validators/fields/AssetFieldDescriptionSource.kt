/*
 * Loads field length limits from a bundled JSON asset and turns each entry into a FieldDescription
 * that is looked up by key.
 */
package com.dornebex.albusair.validators.fields

import android.content.res.AssetManager
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class AssetFieldDescriptionSource(
	private val assets: AssetManager,
	private val gson: Gson
) : FieldDescriptionSource {

	/**
	 * The asset is parsed once, on the first lookup, and the map is then reused.
	 */
	private val maxLengthModels by lazy {
		assets.open("models/maxLengthFields.json")
			.bufferedReader().use {
				gson.fromJson<Map<String, JsonObject>>(
					it,
					object : TypeToken<Map<String, JsonObject>>() {
					}.type
				)
			}
	}

	/**
	 * A missing or non-integer MaxLength makes runCatching return null. IsNullable counts as
	 * required unless it is a primitive that reads as true.
	 */
	override fun get(key: String): FieldDescription? =
		maxLengthModels[key]?.runCatching {
			FieldDescription(
				this["MaxLength"].asInt,
				!(get("IsNullable") ?: JsonNull.INSTANCE)
					.run { isJsonPrimitive && asBoolean }
			)
		}?.getOrNull()

	private companion object
}
