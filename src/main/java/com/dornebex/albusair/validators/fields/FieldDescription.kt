/*
 * Holds a field's maximum length and whether a value is required.
 */
package com.dornebex.albusair.validators.fields

data class FieldDescription(val maxLength: Int, val required: Boolean)
