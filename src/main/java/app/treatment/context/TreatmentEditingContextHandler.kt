/*
 * Answers a PerformPost request for "Invoice/GetTreatmentEditingContext" by collecting the current
 * cabinet's allowance reference data and sending it back as JSON through the callback. handle
 * parses the request, widens the speciality code, queries CabinetDataRepository for allowances,
 * associations, prices, qualifiers and related tables, filters several of them by allowance code,
 * sorts some, and maps every model through jsModelMapper. Each repository query is keyed by
 * currentCabinetId, which is read from the bridge session. The private objects are the selectors,
 * comparators and merge function passed to these collection calls.
 */
package app.treatment.context

import billing.MessageHandler
import com.dornebex.albusair.bridge.models.PerformPostRequest
import com.dornebex.albusair.bridge.models.PerformPostResult
import com.dornebex.albusair.bridge.models.post.GetTreatmentEditingContextData
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.prescriptions.Allowance
import com.dornebex.albusair.models.prescriptions.AllowanceAssociation
import com.dornebex.albusair.models.prescriptions.AllowanceBeneficiary
import com.dornebex.albusair.models.prescriptions.AllowanceQualifier
import com.dornebex.albusair.models.prescriptions.AllowanceSpeciality
import com.dornebex.albusair.utils.addIfNotNull
import com.dornebex.albusair.utils.mapToList
import com.dornebex.albusair.utils.toJsonArray
import com.dornebex.albusair.utils.whenBothNotNull
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.time.DateTimeProvider
import app.holiday.dates.YearHolidayDateMapper
import app.mapping.api.Transform
import org.koin.core.component.KoinComponent
import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.data2.HpSmartcardRepository
import java.util.Date

class TreatmentEditingContextHandler(
    private val dateTimeProvider: DateTimeProvider,
    private val bridgeSessionHolder: BridgeSession,
    private val cabinetRepository: CabinetDataRepository,
    private val hpSmartcardRepository: HpSmartcardRepository,
    private val modelResolver: CabinetModelRepository,
    private val jsModelMapper: Transform<CabinetModel, JsonElement>,
    private val publicHolidayToDatesMapper: Transform<YearHolidayDateMapper.Arg, List<Date>>,
    private val dateFormatter: Transform<String, Date>,
) : MessageHandler, KoinComponent {
    /**
     * Fixed handler name reported through MessageHandler.
     */
    override val name: String = "PerformPost"
    /**
     * The pattern is used when reading the request and when writing java.util.Date values, such as
     * publicHolidayDates, into the response.
     */
    private val gson: Gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create()

    /**
     * Re-read from the session on every access, falling back to "" when there is no prescriptionId
     * or it has no cabinetId.
     */
    private val currentCabinetId: String
        get() = bridgeSessionHolder.prescriptionId?.cabinetId ?: ""

    /**
     * Returns true and invokes the callback once only for the matching url; any other request
     * returns false and the callback is never called.
     */
    override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean {
        val request = gson.fromJson(data, PerformPostRequest::class.java)
        if (request.url == "Invoice/GetTreatmentEditingContext") {
            // Stays null when the "_currentDate" parameter is absent, and that null is passed on
            // to the allowance and price queries.
            val currentDate = request
                .getStringParam("_currentDate")
                ?.let(dateFormatter::apply)
            // A missing "_specialityCode" parameter falls back to index 0.
            val specialityCode = SpecialityCode.fromIndex(request.getIntParam("_specialityCode") ?: 0)
            val specialityCodes = when (specialityCode) {
                // The two nurse specialities are treated as one group, so a request for either one
                // loads data for both.
                SpecialityCode.INFIRMIER, SpecialityCode.INFIRMIER_PRATIQUE_AVANCEE -> listOf(
                    SpecialityCode.INFIRMIER,
                    SpecialityCode.INFIRMIER_PRATIQUE_AVANCEE,
                )

                else -> listOf(specialityCode)
            }
            // Speciality links for the requested codes only; they decide which allowance codes
            // count as cdcAllowanceCodes.
            val specialityAllowances =
                cabinetRepository.findAllowanceSpecialities(currentCabinetId, specialityCodes)
            // Allowance codes that are valid for currentDate and linked to a requested speciality;
            // this narrower set filters associations and allowanceSpecialities.
            val cdcAllowanceCodes = cabinetRepository.findAllowances(currentCabinetId, currentDate)
                .filter { allowance ->
                    specialityAllowances.map { it.allowanceCode }.contains(allowance.allowanceCode)
                }
                .mapToList(AllowanceCodeSelector)
            // Codes linked to any speciality of the cabinet, not just the requested ones; this
            // wider set filters most of the other tables.
            val allowanceCodes = cabinetRepository.findAllowanceSpecialities(currentCabinetId)
                .mapToList(SpecialityAllowanceCodeSelector)
            // Queries the allowances a second time, keeps those in the wider allowanceCodes set,
            // and orders them by code.
            val allowances = cabinetRepository.findAllowances(currentCabinetId, currentDate)
                .filter { allowanceCodes.contains(it.allowanceCode) }
                .sortedWith(AllowanceCodeComparator)
            val allowanceAssociations = mutableListOf<AllowanceAssociation>()
            // Associations are grouped by allowance code so that at most one association per code
            // is kept.
            cabinetRepository.findAllowanceAssociations(currentCabinetId)
                .filter { cdcAllowanceCodes.contains(it.allowanceCode) }
                .groupBy(AllowanceAssociation::allowanceCode)
                .forEach { (_, associations) ->
                    if (associations.size == 1) {
                        allowanceAssociations += associations.first()
                    } else if (associations.size > 1) {
                        // Prefer the non CDC-SV association and copy the CDC-SV support codes onto it
                        val standardAssociation = associations.find { !it.isCdcSv }
                        val cdcSvAssociation = associations.find { it.isCdcSv }
                        // When a group has both kinds, the CDC-SV association's support codes are
                        // copied onto the standard one before it is kept.
                        whenBothNotNull(standardAssociation, cdcSvAssociation, SupportCodeNormalizer)
                        // The standard association is preferred, and the CDC-SV one is used only
                        // when the group has no standard association.
                        allowanceAssociations.addIfNotNull(standardAssociation ?: cdcSvAssociation)
                    }

                }
            // Rewrites the support codes of the kept associations in place and drops codes outside
            // allowanceCodes; for example, "A1-B2 - C3" with allowanceCodes {A1, C3} becomes "A1 -
            // C3".
            allowanceAssociations.forEach {
                it.supportCodes = it.supportCodes.split("-").map(String::trim)
                    .filter(allowanceCodes::contains).joinToString(" - ")
            }
            // Sorted by allowance code, then by beneficiary type; null keys sort first under
            // compareBy.
            val beneficiaries = cabinetRepository.findAllowanceBeneficiaries(currentCabinetId)
                .filter { allowanceCodes.contains(it.allowanceCode) }
                .sortedWith(compareBy(BeneficiaryCodeSelector, BeneficiaryTypeSelector))
            val allowanceDiverses = cabinetRepository.findAllowanceDiverses(currentCabinetId)
                .filter { allowanceCodes.contains(it.allowanceCode) }
            // Prices are loaded for the widened speciality list and currentDate.
            val allowancePrices = cabinetRepository.findAllowancePrices(currentCabinetId, specialityCodes, currentDate)
                .filter {
                    // Prices for "MFD" and "MFN" are kept even when those codes are not in
                    // allowanceCodes.
                    allowanceCodes.contains(it.allowanceCode) || listOf("MFD", "MFN").contains(it.allowanceCode)
                }
            // Sorted by allowance code, then by qualifier code.
            val allowanceQualifiers = cabinetRepository.findAllowanceQualifiers(currentCabinetId)
                .filter { allowanceCodes.contains(it.allowanceCode) }
                .sortedWith(compareBy(QualifierAllowanceCodeSelector, QualifierCodeSelector))
            // Unlike the other tables, specialities are reduced to the narrower cdcAllowanceCodes
            // set and ordered by speciality code.
            val allowanceSpecialities = specialityAllowances
                .filter { cdcAllowanceCodes.contains(it.allowanceCode) }
                .sortedWith(SpecialityCodeComparator)
            // These two tables and the AMO coverages are passed on without any allowance-code
            // filter.
            val melviRelAllowances = cabinetRepository.findMelviRelAllowances(currentCabinetId)
            val melviRelSpecialities = cabinetRepository.findMelviRelSpecialities(currentCabinetId)
            val amoCoverages = cabinetRepository.findAmoCoverages(currentCabinetId, specialityCodes)
            // Each execute becomes a JSON object carrying a nested "Hp" object, which in turn
            // carries that hp's "HpSmartcards" array.
            val hpExecutes = cabinetRepository.findHpExecutes(currentCabinetId).map { execute ->
                jsModelMapper.apply(execute).apply {
                    // asJsonObject throws if jsModelMapper returns something other than a JSON
                    // object.
                    val executeObject = asJsonObject
                    val hp = modelResolver.findHp(execute.holderHpId, currentCabinetId)
                    // When no hp is found for holderHpId, Gson stores JsonNull under "Hp".
                    executeObject.add("Hp", hp?.let(jsModelMapper::apply)?.apply {
                        val hpObject = asJsonObject
                        val smartcards = hpSmartcardRepository.findHpSmartcards(hp.id, currentCabinetId)
                            .map(jsModelMapper::apply)
                        hpObject.add("HpSmartcards", smartcards.toJsonArray())
                    })
                }
            }
            val publicHolidays = cabinetRepository.findPublicHolidays(currentCabinetId)
            // Passes the current time, the inclusive range -5..5 (eleven values) and the stored
            // holidays to the holiday mapper.
            val treatmentHplEditingContextHolidayArg = YearHolidayDateMapper.Arg(dateTimeProvider.now(), IntRange(-5, 5), publicHolidays)
            val publicHolidayDates = publicHolidayToDatesMapper.apply(treatmentHplEditingContextHolidayArg)
            val specialityIncreaseRates = cabinetRepository.findSpecialitySaturdayIncreases(currentCabinetId)
            val amoCodifications = cabinetRepository.findAmoCodifications(currentCabinetId)
            // Every repository model is converted with jsModelMapper, so the data holds JSON trees
            // rather than model objects.
            val treatmentEditingContextData = GetTreatmentEditingContextData(
                allowanceAssociations = allowanceAssociations.map(jsModelMapper::apply),
                allowanceBeneficiaries = beneficiaries.map(jsModelMapper::apply),
                allowanceDiverses = allowanceDiverses.map(jsModelMapper::apply),
                allowancePrices = allowancePrices.map(jsModelMapper::apply),
                allowanceQualifiers = allowanceQualifiers.map(jsModelMapper::apply),
                allowances = allowances.map(jsModelMapper::apply),
                allowanceSpecialities = allowanceSpecialities.map(jsModelMapper::apply),
                amoCodificationManager = JsonObject().apply { add("svAmoCodifications", amoCodifications.map(jsModelMapper::apply).toJsonArray()) },
                melviRelAllowances = melviRelAllowances.map(jsModelMapper::apply),
                amoCoverages = amoCoverages.map(jsModelMapper::apply),
                melviRelSpecialities = melviRelSpecialities.map(jsModelMapper::apply),
                hpExecutes = hpExecutes,
                publicHolidayDates = publicHolidayDates,
                specialitySaturdayIncreases = specialityIncreaseRates.map(jsModelMapper::apply),
            )
            // The serialized context is nested under the key "Data".
            val payload = treatmentEditingContextData.let { gson.toJsonTree(it) }
                .let { JsonObject().apply { add("Data", it) } }
            // The response always reports "OK"; an exception thrown by any step above propagates
            // before the callback is reached.
            PerformPostResult("OK", payload).let { gson.toJsonTree(it) }
                .let { callback.invoke(it) }
            return true
        }
        // Lets the caller try another handler for this request.
        return false
    }

    /**
     * Sets target's cdcSvSupportCodes from source's supportCodes, with en dashes replaced by
     * hyphens; target's own supportCodes stay unchanged.
     */
    private object SupportCodeNormalizer : Function2<AllowanceAssociation, AllowanceAssociation, Unit> {
        override fun invoke(target: AllowanceAssociation, source: AllowanceAssociation) {
            target.cdcSvSupportCodes = source.supportCodes.replace("–", "-")
        }
    }

    /**
     * First sort key for beneficiaries.
     */
    private object BeneficiaryCodeSelector : Function1<AllowanceBeneficiary, Comparable<*>> {
        override fun invoke(beneficiary: AllowanceBeneficiary): Comparable<*> {
            return beneficiary.allowanceCode
        }
    }

    /**
     * Second sort key for beneficiaries, used only when the allowance codes are equal.
     */
    private object BeneficiaryTypeSelector : Function1<AllowanceBeneficiary, Comparable<*>> {
        override fun invoke(beneficiary: AllowanceBeneficiary): Comparable<*> {
            return beneficiary.beneficiaryType
        }
    }

    /**
     * compareValues places a null specialityCode before any non-null value.
     */
    private object SpecialityCodeComparator : Comparator<AllowanceSpeciality> {
        override fun compare(first: AllowanceSpeciality, second: AllowanceSpeciality): Int {
            return compareValues(first.specialityCode, second.specialityCode)
        }
    }

    /**
     * Orders allowances by allowanceCode, with nulls first.
     */
    private object AllowanceCodeComparator : Comparator<Allowance> {
        override fun compare(first: Allowance, second: Allowance): Int {
            return compareValues(first.allowanceCode, second.allowanceCode)
        }
    }

    /**
     * Projects allowances to the codes collected in cdcAllowanceCodes.
     */
    private object AllowanceCodeSelector : Function1<Allowance, String> {
        override fun invoke(allowance: Allowance): String {
            return allowance.allowanceCode
        }
    }

    /**
     * Second sort key for qualifiers.
     */
    private object QualifierCodeSelector : Function1<AllowanceQualifier, Comparable<*>> {
        override fun invoke(qualifier: AllowanceQualifier): Comparable<*> {
            return qualifier.qualifierCode
        }
    }

    /**
     * First sort key for qualifiers.
     */
    private object QualifierAllowanceCodeSelector : Function1<AllowanceQualifier, Comparable<*>> {
        override fun invoke(qualifier: AllowanceQualifier): Comparable<*> {
            return qualifier.allowanceCode
        }
    }

    /**
     * Projects speciality links to the codes that make up allowanceCodes.
     */
    private object SpecialityAllowanceCodeSelector : Function1<AllowanceSpeciality, String> {
        override fun invoke(speciality: AllowanceSpeciality): String {
            return speciality.allowanceCode
        }
    }

    private companion object
}
