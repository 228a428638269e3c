/*
 * Holds a prescriber's name, optional cabinet, email and phone numbers, practice mode, invoicing
 * number, two boolean option flags and an inactive flag.
 */
package prescriber

import com.dornebex.albusair.models.enums.PracticeMode

data class PrescriberDetails(
    val cabinet: String?,
    val firstName: String,
    val lastName: String,
    val email: String?,
    val deskPhone: String?,
    val fax: String?,
    val mobilePhone: String?,
    val personalPhone: String?,
    val withHadSSiad: Boolean,
    val withSesamRalleno: Boolean,
    val practiceMode: PracticeMode,
    val invoicingNumber: String,
    val isInactive: Boolean
)
