/*
 * Reference to the prescriber's account property, used by the account edit handler.
 */
package app.prescriber.form

import com.dornebex.albusair.models.core.Prescriber

internal val AccountProperty = Prescriber::account
