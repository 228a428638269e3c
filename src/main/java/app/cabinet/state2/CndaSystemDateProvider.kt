/*
 * Returns the system date set in the Cnda parameter of the first cabinet whose isCndaEnabled is
 * true, parsed by dateParser. If there is no such cabinet, parameter or systemDate, it falls back
 * to dateTimeProvider.now().
 */
package app.cabinet.state2

import app.common.provider.Provider
import app.data2.CabinetParameterRepository
import app.data2.UserContext
import app.mapping.api.Transform
import app.time.DateTimeProvider
import java.util.Date

class CndaSystemDateProvider(
    private val dateParser: Transform<String, Date>,
    private val userRepository: UserContext,
    private val parametersRepository: CabinetParameterRepository,
    private val dateTimeProvider: DateTimeProvider,
) : Provider<Date> {
    override fun get(): Date =
        userRepository.cabinets
            .firstOrNull { it.isCndaEnabled == true }
            ?.id?.let { parametersRepository.getCndaParameter(cabinetId = it) }
            ?.systemDate
            ?.let { dateParser.apply(it) }
            ?: dateTimeProvider.now()
}
