/*
 * Decorates a parameter repository so the CNDA parameter carries the store's system date, and
 * substitute settings from preferences take precedence over the wrapped source.
 */
package app.cabinet.parameters

import app.data2.CabinetParameterRepository
import app.di.DateFormats
import app.mapping.api.Transform
import app.settings.AppPreferences
import cabinet.state.CabinetStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Date

class CndaDateRepository(
        repository: CabinetParameterRepository,
        private val settingsRepository: AppPreferences,
        private val bridgeRepository: CabinetStore,
        private val dateFormatter: Transform<Date, String>
) : ForwardingParameterRepository(repository) {

    /**
     * The date is overwritten only when both the parameter and the store's system date are
     * non-null, and the returned object is the one from the inner repository, modified in place.
     */
    override fun getCndaParameter(cabinetId: String) = super.getCndaParameter(cabinetId)?.apply {
        bridgeRepository.getSystemDate()?.let(dateFormatter::apply)?.also { systemDate = it }
    }

    /**
     * The local preference wins, and the wrapped repository is asked only when it yields null.
     */
    override fun getSubstituteParameter(cabinetId: String) = settingsRepository.getSubstituteParameter()
            ?: super.getSubstituteParameter(cabinetId)

    companion object : KoinComponent {

        // The date is written in ISO-8601 UTC form, for example "2020-01-31T08:00:00Z".
        fun CabinetParameterRepository.create() = CndaDateRepository(
                repository = this,
                settingsRepository = get(),
                bridgeRepository = get(),
                dateFormatter = DateFormats.formatterFor("yyyy-MM-dd'T'HH:mm:ss'Z'")
        )
    }
}
