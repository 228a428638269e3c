/*
 * Builds the rows shown when searching acts within a prescription, as a suspending use case. It
 * picks one display date, then, when there is no query and the type is STANDARD, first adds an
 * isolated-care most-common section and then a most-used section. The main search result comes
 * last. Every source list of (Ngap, NgapRule) pairs goes through filterNgapsByType before rows are
 * built. A section gets a HeaderItem only when its filtered list is non-empty.
 */
package ngap.search

import app.data2.CabinetModelRepository
import app.data2.UserContext
import app.ids.ResourceIds
import app.media.SuspendingUseCase
import app.media.UseCase
import app.ngap.NgapRow
import app.ngap.HeaderItem
import app.ngap.NgapQueryInPrescription
import app.ngap.NgapRowCell
import app.ngap2.RetrieveMostCommonNgaps.RetrieveMostCommonNgapsArg
import app.ngap2.RetrieveMostUsedNgaps.RetrieveMostUsedNgapsArg
import app.ngap2.RetrieveNgaps.RetrieveNgapsQuery
import cabinet.state.CabinetStore
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import com.dornebex.albusair.utils.CollectionUtils
import com.dornebex.albusair.utils.formatTwoDecimals
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import app.time.DateTimeProvider

/**
 * The three retrieval use cases each return (Ngap, NgapRule) pairs, and modelResolver is queried
 * once per pair while filtering STANDARD lists.
 */
class SearchNgapsInPrescription(
    private val userRepository: UserContext,
    private val bridgeRepository: CabinetStore,
    private val modelResolver: CabinetModelRepository,
    private val dateTimeProvider: DateTimeProvider,
    private val retrieveNgaps: UseCase<RetrieveNgapsQuery, List<Pair<Ngap, NgapRule>>>,
    private val retrieveMostCommonNgaps: UseCase<RetrieveMostCommonNgapsArg, List<Pair<Ngap, NgapRule>>>,
    private val retrieveMostUsedNgaps: UseCase<RetrieveMostUsedNgapsArg, List<Pair<Ngap, NgapRule>>>,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<NgapQueryInPrescription, List<NgapRow>>(dispatcher) {

    override suspend fun suspendRun(request: NgapQueryInPrescription): List<NgapRow> {
        val items = mutableListOf<NgapRow>()
        // The date is resolved once and passed to every retrieval, so all sections are fetched for
        // the same display date.
        val targetDate: Date = resolveShowingDate(request)
        // Both null and an empty string count as no query, so either one leads to the suggestion
        // path.
        val isIdentified = request.query.isNullOrEmpty().not()
        val userSpecialityCode = userRepository.specialityCode
        // Quand il n'y a pas de query de l'utilisateur, on ajoute les NGAPs
        if (isIdentified.not() && request.prescriptionType == PrescriptionType.STANDARD) {
            // Items are appended in call order, so isolated-care rows come before most-used rows,
            // and both come before the main results.
            appendIsolatedCareMostCommonNgaps(items, request, targetDate)
            appendMostUsedNgaps(items, request, targetDate, userSpecialityCode)
        }
        // The main retrieval runs whether or not there is a query, with careBeginDate as its date
        // and the resolved date as showingDate.
        val ngaps = filterNgapsByType(
            retrieveNgaps.run(
                RetrieveNgapsQuery(
                    cabinetId = request.cabinetId,
                    date = request.careBeginDate,
                    showingDate = targetDate,
                    specialityCode = userSpecialityCode,
                    query = request.query
                )
            ), request.prescriptionType
        )
        if (ngaps.isNotEmpty()) {
            // With a query, results appear without a heading. Without one, a header separates them
            // from the suggestion sections above.
            if (isIdentified.not()) {
                items.add(HeaderItem(ResourceIds.ngapsHeaderTitle))
            }
            items.addAll(
                ngaps.map {
                    // Unlike suggestion rows, main rows get no smartSelectionIndex.
                    NgapRowCell(
                        it.first.cabinetObjId(),
                        it.second.designation,
                        it.first.ngapName,
                        describeRule(it.second),
                        it.second.agreementRequired ?: false,
                    )
                }
            )
        }
        return items
    }

    private fun resolveShowingDate(request: NgapQueryInPrescription): Date {
        // isValid is true only when the store reports no system date. Any non-null date returned
        // here takes priority.
        val selectedDate = CollectionUtils.selectDate(
            selectedDate = request.refDate,
            isValid = !bridgeRepository.hasSystemDate()
        )
        if (selectedDate != null) {
            return selectedDate
        }
        // Fallback order is prescriptionDate, then the current time from dateTimeProvider.
        return request.prescriptionDate ?: dateTimeProvider.now()
    }

    private suspend fun appendIsolatedCareMostCommonNgaps(
        list: MutableList<NgapRow>,
        arg: NgapQueryInPrescription,
        showingDate: Date,
    ) {
        // Non-isolated care adds nothing, not even a header.
        if (arg.isolatedCare.not()) return
        val commonNgaps = retrieveMostCommonNgaps.run(
            arg = RetrieveMostCommonNgapsArg(
                cabinetId = arg.cabinetId,
                careBeginDate = arg.careBeginDate,
                showingDate = showingDate
            )
        )
        val filtered = filterNgapsByType(commonNgaps, arg.prescriptionType)
        if (filtered.isNotEmpty()) {
            list.add(HeaderItem(ResourceIds.isolatedCareNgapsHeaderTitle))
            list.addAll(
                filtered.mapIndexed { index, pair ->
                    NgapRowCell(
                        ngapId = pair.first.cabinetObjId(),
                        description = pair.second.designation,
                        code = pair.first.ngapName,
                        group = describeRule(pair.second),
                        requiresAP = pair.second.agreementRequired ?: false,
                        smartSelectionIndex = index,
                    )
                }
            )
        }
    }

    private suspend fun appendMostUsedNgaps(
        list: MutableList<NgapRow>,
        arg: NgapQueryInPrescription,
        showingDate: Date,
        userSpecialityCode: SpecialityCode,
    ) {
        // This call also passes the user's speciality code, which the isolated-care call does not.
        val mostUsedNgaps = retrieveMostUsedNgaps.run(
            arg = RetrieveMostUsedNgapsArg(
                cabinetId = arg.cabinetId,
                careBeginDate = arg.careBeginDate,
                showingDate = showingDate,
                specialityCode = userSpecialityCode
            )
        )
        val filtered = filterNgapsByType(mostUsedNgaps, arg.prescriptionType)
        if (filtered.isNotEmpty()) {
            list.add(HeaderItem(ResourceIds.mostUsedNgapsHeaderTitle))
            list.addAll(
                filtered.mapIndexed { index, pair ->
                    NgapRowCell(
                        ngapId = pair.first.cabinetObjId(),
                        description = pair.second.designation,
                        code = pair.first.ngapName,
                        group = describeRule(pair.second),
                        requiresAP = pair.second.agreementRequired ?: false,
                        smartSelectionIndex = index,
                    )
                }
            )
        }
    }

    // Keeps only the NGAPs that fit the given prescription type
    private fun filterNgapsByType(
        list: List<Pair<Ngap, NgapRule>>,
        type: PrescriptionType
    ): List<Pair<Ngap, NgapRule>> {
        return list.filter {
            when (type) {
                PrescriptionType.STANDARD -> {
                    // A pair whose article is not found gives a null designation, which never
                    // matches, so only the code check can exclude it.
                    val article = modelResolver.findNgapArticle(
                        id = it.first.ngapArticleId,
                        cabinetId = it.first.cabinetId
                    )
                    // STANDARD drops HAD or SSIAD articles and any act whose name is a
                    // remote-medicine or IPA code. For example, ngapName "TLD" is removed.
                    val excludeAllowance = (article?.designation in hadSsiadDesignations) ||
                            (it.first.ngapName in mutableListOf<String>().also { list ->
                                list.addAll(remoteMedicineCodes)
                                list.addAll(ipaCodes)
                                list.add("MIP")
                            })
                    excludeAllowance.not()
                }

                // Here the rule's allowanceCodeList is matched exactly against the list, not the
                // act name.
                PrescriptionType.REMOTE_MEDICINE -> it.second.allowanceCodeList in remoteMedicineCodes
                // A pair named "IFIMP" is dropped even when its allowanceCodeList is "IFI".
                PrescriptionType.IPA -> it.first.ngapName != "IFIMP" && (it.second.allowanceCodeList in ipaCodes)
                PrescriptionType.HAD_SSIAD -> true
                // Only an exact "HN" allowance code is kept.
                PrescriptionType.HORS_NOMENCLATURE -> it.second.allowanceCodeList == "HN"
            }
        }
    }

    private fun describeRule(rule: NgapRule?): String {
        return if (rule != null) {
            "${rule.quantity} x ${rule.allowanceCodeList} ${rule.coefficient.formatTwoDecimals()}"
        } else {
            ""
        }
    }

    /**
     * These lists work both ways: REMOTE_MEDICINE and IPA keep only matching codes, while STANDARD
     * excludes them.
     */
    companion object {
        private val remoteMedicineCodes = listOf("TLD", "TLL", "TLS", "TSA", "RNM", "TMI", "TMY", "TMO", "RQD")
        private val ipaCodes = listOf("PAI", "MIP", "IFI")
        private val hadSsiadDesignations = listOf(
            "HAD",
            "SSIAD",
        )
    }
}
