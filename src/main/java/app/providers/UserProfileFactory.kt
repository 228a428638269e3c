package app.providers

import android.content.res.Resources
import app.common.provider.Provider
import app.data2.UserContext
import app.lead.LeadData
import app.speciality.SpecialityLookup
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode

/**
 * Builds the lead data of the stored user, or null when no user is stored.
 */
internal class UserProfileFactory(
    private val resources: Resources,
    private val userRepository: UserContext,
    private val supportedSpecialitiesResolver: SpecialityLookup,
    private val entityProvider: Provider<String>,
    private val originProvider: Provider<String>,
    private val okForAssignation: Boolean,
    private val need: Int,
) : Provider<LeadData?> {
    /**
     * No user means null, and the providers are never called. Entity and origin are read again on
     * every call. The need value is resolved as a string resource for the lead's need, so it must be
     * a valid string id.
     */
    override fun get(): LeadData? = userRepository.user?.let { user ->
        // Resolve the supported speciality of the user:
        val speciality = supportedSpecialitiesResolver.getConstants(
            specialityCode = SpecialityCode.fromIndex(user.specialityCode),
        )

        // Build the lead data:
        LeadData(
            firstName = user.firstName,
            lastName = user.name,
            email = user.email,
            mobile = user.personalPhone,
            title = speciality.sf.title,
            entity = entityProvider.get(),
            origin = originProvider.get(),
            need = resources.getString(need),
            profession = speciality.sf.profession,
            okForAssignation = okForAssignation,
        )
    }
}
