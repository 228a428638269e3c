package app.permission

import app.settings.AppPreferences
import app.settings.LazyAppPreferences
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import org.koin.core.component.KoinComponent

/**
 * Lets local settings grant these four checks; when a setting does not grant a check, the inner
 * decider decides.
 */
class SettingsAwarePermissionChecker(
    private val settingsRepository: AppPreferences,
    innerDecider: CabinetFeatureDecider
) : PermissionCheckerDecorator(innerDecider) {

    override fun hasGdp(): Boolean {
        return settingsRepository.isStrictValidation() || super.hasGdp()
    }

    override fun hasTempsLibre(): Boolean {
        return settingsRepository.isVerbose() || super.hasTempsLibre()
    }

    override fun hasSpeciality(speciality: SpecialityCode): Boolean {
        // A stored speciality decides alone, even when it differs from the one asked for. The inner decider is
        // asked only when none is stored.
        return settingsRepository.getSpeciality()?.let { it == speciality } ?: super.hasSpeciality(speciality)
    }

    override fun anyCndaEnabled(): Boolean {
        return settingsRepository.isAutoLockEnabled() || super.anyCndaEnabled()
    }

    companion object : KoinComponent {
        fun CabinetFeatureDecider.create() = SettingsAwarePermissionChecker(
            LazyAppPreferences(),
            this
        )
    }
}
