package app.di4

import com.dornebex.albusair.repositories.hpprescription.CachedHpPrescriptionRepository
import com.dornebex.albusair.repositories.hpprescription.HpPrescriptionRepository
import com.dornebex.albusair.repositories.hpprescription.LocalHpPrescriptionRepository
import app.di.CacheRegistry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val HpPrescriptionServiceFactory: Function2<Scope, ParametersHolder, HpPrescriptionRepository> =
    { scope, _ ->
        CachedHpPrescriptionRepository(
            cache = CacheRegistry.cacheIValue,
            innerRepository = scope.get<LocalHpPrescriptionRepository>()
        )
    }
