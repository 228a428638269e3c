/*
 * Works out a patient's AMO rights status at a given date. The Ralleno and its AMO right are
 * fetched by patient id, then kept only if areAmoRightsAlwaysOpened accepts the Ralleno. Kept
 * rights are mapped to a Period, and isPeriodOpenedPredicate checks the request date against that
 * period to choose the status.
 */
package app.amo

import app.amo.rights.AmoRights
import app.amo.rights.AmoRightsRequest
import app.media.SuspendingUseCase
import app.media.UseCase
import app.mapping.api.Transform
import com.dornebex.albusair.models.ralleno.Ralleno
import com.dornebex.albusair.models.ralleno.RallenoAmoRight
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.utils.nullUnless
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import predicate.Predicate

class AmoRightsResolver(
    private val getRallenoAndRightsFromDraftId: UseCase<CabinetObjIdentifier, Pair<Ralleno, RallenoAmoRight>?>,
    private val rallenoAmoRightsToPeriodMapper: Transform<RallenoAmoRight?, Period>,
    private val areAmoRightsAlwaysOpened: Predicate<Ralleno?>,
    private val isPeriodOpenedPredicate: Predicate<Pair<Date?, Period?>?>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<AmoRightsRequest, AmoRights?>(dispatcher) {

    override suspend fun suspendRun(arg: AmoRightsRequest): AmoRights {
        // The lookup uses the patient id; a null result means no Ralleno rights for that patient
        // and falls through to the default.
        val rallenoAndRightRalleno: Pair<Ralleno, RallenoAmoRight>? = getRallenoAndRightsFromDraftId.run(arg.patientId)
        if (rallenoAndRightRalleno != null) {
            // The Ralleno rights are used only when areAmoRightsAlwaysOpened accepts the Ralleno;
            // otherwise the default below is returned.
            val rallenoAndRightAmo = rallenoAndRightRalleno.nullUnless { pair: Pair<Ralleno, RallenoAmoRight> ->
                areAmoRightsAlwaysOpened.apply(
                    pair.first
                )
            }
            if (rallenoAndRightAmo != null) {
                val amoRightsPeriod = rallenoAmoRightsToPeriodMapper.apply(rallenoAndRightAmo.second)
                // A period open at atDate gives WILL_CLOSE and a closed one gives CLOSED; the
                // mapped period is returned with either status.
                val amoStatus = if (isPeriodOpenedPredicate.apply(arg.atDate to amoRightsPeriod)) AmoRights.AmoStatus.WILL_CLOSE else AmoRights.AmoStatus.CLOSED
                return AmoRights(amoStatus, amoRightsPeriod)
            }
        }
        // No Ralleno rights, or rights rejected by the predicate, give OPEN with Period(true).
        return AmoRights(
            AmoRights.AmoStatus.OPEN,
            Period(true)
        )
    }
}
