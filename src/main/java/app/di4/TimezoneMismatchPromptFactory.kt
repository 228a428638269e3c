/*
 * Builds a TimezoneMismatchPrompt from three scope lookups and one LazyFeatureDecider created
 * inline.
 */
package app.di4

import app.cabinet.alert2.TimezoneMismatchPrompt
import com.dornebex.albusair.deciders.feature.LazyFeatureDecider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.timezone.TimeZoneValidator

internal object TimezoneMismatchPromptFactory : Function2<Scope, ParametersHolder, TimezoneMismatchPrompt> {
    /**
     * The second argument is a new LazyFeatureDecider on each call instead of coming from the
     * scope. The fourth names TimeZoneValidator explicitly.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TimezoneMismatchPrompt = TimezoneMismatchPrompt(
        scope.get(),
        LazyFeatureDecider(),
        scope.get(),
        scope.get<TimeZoneValidator>()
    )
}
