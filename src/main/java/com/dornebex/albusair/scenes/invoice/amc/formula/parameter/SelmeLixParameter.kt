/*
 * Models the rows of a parameter form as a closed set: a money row holding a Float, a percentage
 * row holding an Int, and one shared empty row. The value and error flag are mutable, so a row can
 * be edited in place.
 */
package com.dornebex.albusair.scenes.invoice.amc.formula.parameter

sealed class SelmeLixParameter {
    data class MoneyParameterRow(val label: String, var currentValue: Float? = null, var isError: Boolean = false) :
        SelmeLixParameter() {
        /**
         * The printed name carries an SelmeLix prefix that the class name lacks.
         */
        override fun toString() =
            "SelmeLixMoneyParameterRow(label=$label, currentValue=$currentValue, isError=$isError)"
    }

    data class PercentageParameterRow(val label: String, var currentValue: Int? = null, var isError: Boolean = false) :
        SelmeLixParameter() {
        override fun toString() =
            "SelmeLixPercentageParameterRow(label=$label, currentValue=$currentValue, isError=$isError)"
    }

    /**
     * This is a stateless singleton, so every empty row is the same instance.
     */
    object EmptyParameterRow : SelmeLixParameter()
}
