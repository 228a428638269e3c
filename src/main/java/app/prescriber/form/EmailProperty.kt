package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber

/**
 * Internal so the email change coroutine can pass it to saveFieldBridge.
 */
internal val EmailProperty = Prescriber::email
