/*
 * Turns a patient into an asset URL for an avatar image, choosing among three female or five other
 * images by the resolved gender and a sum over the patient's name.
 */
package app.avatars

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.Gender

class AvatarUrlResolver(
    private val genderResolver: Transform<Patient, Gender>
) : Transform<Patient, String> {

    private fun avatarNamesFor(gender: Gender): List<String> =
        if (gender == Gender.FEMALE)
            (1..3).map { "ic_avatar_woman$it" }
        else
            (1..5).map { "ic_avatar_man$it" }

    // The sum of the name's character codes picks the same avatar for a patient every time
    private fun avatarFileName(patient: Patient): String {
        val patientKey  = patient.firstName + patient.lastName
        val keySum      = patientKey.sumOf { it.code }
        val names       = avatarNamesFor(genderResolver.apply(patient))
        // For "A" + "B" the sum is 65 + 66 = 131, so a female patient gets 131 % 3 = 2, which is
        // ic_avatar_woman3.
        val index       = keySum % names.size
        return "${names[index]}.webp"
    }

    override fun apply(patient: Patient): String {
        return "file:///android_asset/avatars/${avatarFileName(patient)}"
    }
}
