package app.di4

import android.content.res.Resources
import com.dornebex.albusair.repositories.hpprescription.LocalHpPrescriptionRepository
import app.di.SettingsModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val HpPrescriptionRepositoryFactory: Function2<Scope, ParametersHolder, LocalHpPrescriptionRepository> =
    { scope, _ ->
        LocalHpPrescriptionRepository(
            resources = scope.get<Resources>(),
            sharedPreferences = SettingsModule.getSettingsStore()
        )
    }
