/*
 * Decides whether archived rdv are shown by majority vote across the user's cabinets. Each
 * cabinet's agenda and planning parameter counts as one true or false vote, and the result is true
 * only when strictly more than half are true.
 */
package app.cabinet.state2

import app.common.provider.Provider
import app.data2.CabinetParameterRepository
import app.data2.UserContext

class ArchivedRdvVisibilityProvider(
    private val userRepository: UserContext,
    private val parametersRepository: CabinetParameterRepository,
) : Provider<Boolean> {
    override fun get(): Boolean {
        // we check that the amount of shownArchivedRdv=true is greater than shownArchivedRdv=false
        // (a cabinet without parameter counts as false)
        val valuesList = userRepository.cabinets
            .map { cabinet -> parametersRepository.getAgendaAndPlanningParameter(cabinetId = cabinet.id) }
            .map { cabinetParameter ->
                cabinetParameter != null && cabinetParameter.showArchivedRdv
            }

        val shownArchivedRdvTrueCount = valuesList.count { shownArchivedRdv -> shownArchivedRdv }

        // Integer division makes ties false: 2 true of 4 gives 2 <= 2, so false, while 3 of 4
        // gives true. With no cabinets, 0 <= 0 also gives false.
        return if (shownArchivedRdvTrueCount <= valuesList.size / 2) {
            false
        } else {
            true
        }
    }
}
