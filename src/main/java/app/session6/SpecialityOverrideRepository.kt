package app.session6

import app.data2.UserContext
import app.settings.AppPreferences
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.User
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode

/**
 * Returns the speciality stored in the settings when there is one, otherwise the inner repository's.
 * Everything else is delegated to the inner repository.
 */
class SpecialityOverrideRepository(
    private val innerRepository: UserContext,
    private val settingsRepository: AppPreferences,
) : UserContext {

    override val user: User?
        get() = innerRepository.user

    override val hps: List<CabinetPractitioner>
        get() = innerRepository.hps

    /**
     * A speciality saved in the settings wins; the inner repository's is used only when the
     * settings return null. It is read on every access, so setting changes apply at once.
     */
    override val specialityCode: SpecialityCode
        get() = settingsRepository.getSpeciality() ?: innerRepository.specialityCode

    override val cabinets: List<Cabinet>
        get() = innerRepository.cabinets
}
