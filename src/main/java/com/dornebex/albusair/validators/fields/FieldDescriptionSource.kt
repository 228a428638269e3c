/*
 * Looks up field descriptions by key. The companion fetches the implementation from Koin on each
 * call and uses it to truncate strings and to limit and pad EditText input.
 */
package com.dornebex.albusair.validators.fields

import android.text.InputFilter
import android.widget.EditText
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

interface FieldDescriptionSource {

	fun get(key: String): FieldDescription?

	companion object : KoinComponent {
		// With maxLength 3, "abcd" becomes "abc". An unknown key returns the string unchanged.
		fun String.truncateToMaxLength(key: String) =
			get<FieldDescriptionSource>().get(key)?.run {
				if (length > maxLength) slice(0 until maxLength) else this@truncateToMaxLength
			} ?: this

		fun EditText.limitWith(
			key: String?,
			withAutoPadStart: Char? = null
		) {
			if (key == null) return
			val fieldDescription =
				get<FieldDescriptionSource>().get(key) ?: return

			// Appends a length filter to the existing filters instead of replacing them, so each
			// call adds another filter.
			filters = Array(filters.size + 1) { index ->
				if (index < filters.size) filters[index]
				else InputFilter.LengthFilter(fieldDescription.maxLength)
			}

			withAutoPadStart?.let {
				// Replaces any existing focus listener. On losing focus, "42" with maxLength 5 and
				// '0' becomes "00042". Empty text is left alone.
				setOnFocusChangeListener { v, hasFocus ->
					val text = this.text ?: ""
					if (!hasFocus && text.isNotEmpty() &&
						text.length < fieldDescription.maxLength
					)
						setText(
							text.padStart(
								fieldDescription.maxLength,
								withAutoPadStart
							)
						)
				}
			}
		}
	}
}
