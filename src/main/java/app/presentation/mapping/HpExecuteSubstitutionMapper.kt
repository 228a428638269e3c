/*
 * Picks the current substitution from a list of executions: the repository's execution for the
 * first entry's cabinet, else the list's last entry; an empty list gives null.
 */
package app.presentation.mapping

import app.data2.HpExecuteRepository
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.HpExecute

class HpExecuteSubstitutionMapper(
    private val hpExecuteRepository: HpExecuteRepository
) : Transform<List<HpExecute>, HpExecute?> {

    override fun apply(arg: List<HpExecute>): HpExecute? {
        return arg.firstOrNull()
            ?.cabinetId
            ?.let { cabinetId -> hpExecuteRepository.findHpExecute(cabinetId) }
            ?: arg.lastOrNull()
    }
}
