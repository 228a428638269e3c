/*
 * Holds an optional step number that defaults to zero when omitted.
 */
package com.dornebex.albusair.bridge.models

data class JumpToUiStepRequest(val step: Int? = 0)
