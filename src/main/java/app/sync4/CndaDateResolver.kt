/*
 * Returns the CNDA system date of the cabinet found for the given string, or null when that
 * cabinet is unknown, has CNDA not switched on, or has no CNDA parameter or system date.
 */
package app.sync4

import app.data2.CabinetModelRepository
import app.data2.CabinetParameterRepository
import app.mapping.api.Transform
import java.util.Date

class CndaDateResolver(
    private val modelResolver: CabinetModelRepository,
    private val parametersRepository: CabinetParameterRepository,
    private val stringToDateMapper: Transform<String, Date>
) : Transform<String, Date?> {
    override fun apply(arg: String): Date? {
        val cabinet = modelResolver.findCabinet(arg) ?: return null
        if (cabinet.isCndaEnabled != true) return null
        return parametersRepository.getCndaParameter(arg)
            ?.systemDate
            ?.let {
                stringToDateMapper.apply(it)
            }
    }
}
