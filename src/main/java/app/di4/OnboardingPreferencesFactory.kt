/*
 * Binds OnboardingPreferences to a store backed by the scope's SharedPreferences and
 * SessionRepository.
 */
package app.di4

import android.content.SharedPreferences
import app.session.SessionRepository
import org.koin.core.parameter.ParametersHolder
import onboarding.OnboardingPreferences
import onboarding.OnboardingPreferencesStore
import org.koin.core.scope.Scope

internal object OnboardingPreferencesFactory : Function2<Scope, ParametersHolder, OnboardingPreferences> {
    /**
     * Lookups pass only a KClass, so they use no qualifier and reach only the unqualified
     * definitions.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingPreferences {
        // Takes no call-site parameters; both dependencies are resolved from the scope.
        return OnboardingPreferencesStore(
            scope.get(SharedPreferences::class),
            scope.get(SessionRepository::class)
        )
    }
}
