/*
 * Turns one AMC support record into a display description: a name, multi-line details text, an
 * active flag and a rights-period text, or null when there is nothing to describe. apply reads the
 * CMU/AME type and looks up the matching Amc through the repository. It also gets the
 * management-type text and builds a code string, then picks a title and joins the code lines and
 * title into the details. periodResolver supplies the activity flag and period text. The buildName
 * and buildDetails helpers decode the same AmcSupport fields with the enum fromIndex calls, and
 * every label comes from Context string resources.
 */
package amc

import android.content.Context
import app.data2.CabinetModelRepository
import app.ids.ResourceIds
import app.mapping.api.Transform
import com.dornebex.albusair.models.core.am.Amc
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.enums.am.AmcDataType
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.models.enums.am.MutNum
import com.dornebex.albusair.utils.nullIfBlank
import java.util.Date

/**
 * Keeps no state of its own beyond the four injected collaborators, so each apply result depends
 * only on its Candidate and what those collaborators return.
 */
class AmcDescriptionMapper(
    private val modelResolver: CabinetModelRepository,
    private val managementTypeResolver: Transform<AmcManagementType, String>,
    private val periodResolver: Transform<AmcPeriodFormatter.AmcDate, AmcPeriodFormatter.AmcPeriod>,
    private val context: Context,
) : Transform<AmcDescriptionMapper.Candidate, AmcDescriptionMapper.AmcDescription?> {

    // Uses the AMC's own name, else a label for the CMU/AME type; card data read from the Ralleno card gets a suffix.
    private fun buildName(isRalleno: Boolean, amcSupport: AmcSupport, amc: Amc?): String {
        // The type is read again here so the Ralleno suffix check below uses the same value as the
        // label choice.
        val type = CmuOrAmeType.fromIndex(amcSupport.cmuOrAmeType)
        // A non-null Amc name always wins, and the type label is only a fallback; for example,
        // CMU_C with no Amc found gives the amc_type_cmu string.
        return (amc?.name ?:
        when (type) {
            CmuOrAmeType.CMU_C, CmuOrAmeType.CMU_OUTGOING -> context.getString(ResourceIds.amc_type_cmu)
            CmuOrAmeType.ACS_TPI_A, CmuOrAmeType.ACS_TPI_B, CmuOrAmeType.ACS_TPI_C -> context.getString(ResourceIds.amc_type_acs_tpi)
            CmuOrAmeType.AME_B -> context.getString(ResourceIds.amc_type_ame_b)
            CmuOrAmeType.AME_C -> context.getString(ResourceIds.amc_type_ame_c)
            else -> context.getString(ResourceIds.amc_type_default)
        })
            .let {
                // The suffix is added even when the name came from the Amc itself, so a Ralleno
                // read of a CMU_C record named "X" yields "X" plus the suffix text.
                if (type != CmuOrAmeType.AME_B &&
                    type != CmuOrAmeType.AME_C &&
                    isRalleno
                ) "$it ${context.getString(ResourceIds.amc_ralleno_suffix)}" else it
            }
    }

    // Joins the data type label and the management type label, one per line, skipping blank parts.
    private fun buildDetails(amcSupport: AmcSupport): String {
        val dataType = AmcDataType.fromIndex(amcSupport.dataType)
        val supportInfoType = AmcSupportContentType.fromIndex(amcSupport.contentType)
        val managementType = AmcManagementType.fromIndex(amcSupport.managementType)
        val mutNum = MutNum.fromIndex(amcSupport.mutnum)

        // Only the three BENEFICIARY variants, MUTUAL and NONE can produce text here; any other
        // data type leaves this part empty.
        val formattedDataType = when (dataType) {
            AmcDataType.BENEFICIARY_AMO_SERVICE,
            AmcDataType.BENEFICIARY_AMO_SERVICE_AND_AMC,
            AmcDataType.BENEFICIARY_AMO_SERVICE_AND_MUTUAL ->
                when (supportInfoType) {
                    // For CMU run by the AMC, the plain beneficiary data type gets its own label.
                    // The combined variants show the CMU-by-AMC label only when no mutual number
                    // is set, and nothing otherwise.
                    AmcSupportContentType.CMU_OPERATED_BY_AMC_IN_SINGLE_MANAGEMENT,
                    AmcSupportContentType.CMU_OPERATED_BY_AMC_IN_SEPARATE_MANAGEMENT,
                    AmcSupportContentType.CMU_OPERATED_BY_AMC_IN_SEPARATE_MANAGEMENT_IF_ATTESTATION ->
                        if (dataType == AmcDataType.BENEFICIARY_AMO_SERVICE)
                            context.getString(ResourceIds.amc_beneficiary_amo_service)
                        else if (mutNum == MutNum.NONE)
                            context.getString(MutNum.CMU_OPERATED_BY_AMC.labelResId)
                        else ""
                    AmcSupportContentType.CMU_OPERATED_BY_AMO ->
                        if (dataType == AmcDataType.BENEFICIARY_AMO_SERVICE)
                            context.getString(ResourceIds.amc_beneficiary_amo_service)
                        else context.getString(MutNum.CMU_OPERATED_BY_AMO.labelResId)
                    AmcSupportContentType.CMU_OUTGOING -> context.getString(MutNum.CMU_OUTGOING.labelResId)
                    else -> ""
                }
            // MUTUAL data yields text only for CMU run by the AMO with no mutual number.
            AmcDataType.MUTUAL ->
                if (supportInfoType == AmcSupportContentType.CMU_OPERATED_BY_AMO && mutNum == MutNum.NONE)
                    context.getString(MutNum.CMU_OPERATED_BY_AMO.labelResId)
                else ""
            AmcDataType.NONE -> context.getString(ResourceIds.amc_data_type_none)
            else -> ""
        }

        val formattedManagementType = when (managementType) {
            // The content-type label is added only when no data-type text was produced, no mutual
            // number is set and the content type is not NONE. Blank parts are dropped, so this is
            // often just the management label.
            AmcManagementType.SEPARATE, AmcManagementType.SINGLE ->
                listOf(
                    if (formattedDataType.isEmpty() && mutNum == MutNum.NONE && supportInfoType != AmcSupportContentType.NONE)
                        context.getString(supportInfoType.labelResId)
                    else "", context.getString(managementType.labelResId)
                )
                    .mapNotNull { it.nullIfBlank() }
                    .joinToString("\n")

            // This case shows the SINGLE label, not a label of its own.
            AmcManagementType.ATTESTATION_REQUIRED_ELSE_SINGLE ->
                context.getString(AmcManagementType.SINGLE.labelResId)

            // When a mutual number is set, its label and the formatted number come first as two
            // lines, then the attestation-required text.
            AmcManagementType.ATTESTATION_REQUIRED_ELSE_NO_AMC ->
                listOf(
                    if (mutNum != MutNum.NONE)
                        listOf(
                            context.getString(mutNum.labelResId),
                            context.getString(ResourceIds.amc_mutnum_format, mutNum.rawValue)
                        )
                            .mapNotNull { it.nullIfBlank() }
                            .joinToString("\n")
                    else ""
                    , context.getString(ResourceIds.amc_attestation_required)
                )
                    .mapNotNull { it.nullIfBlank() }
                    .joinToString("\n")

            else -> ""
        }

        // Returns an empty string when both parts are blank, which apply's later joins then skip.
        return listOf(formattedDataType, formattedManagementType)
            .mapNotNull { it.nullIfBlank() }
            .joinToString("\n")
    }

    override fun apply(arg: Candidate): AmcDescription? {
        val cmuOrAmeType = CmuOrAmeType.fromIndex(arg.amcSupport.cmuOrAmeType)
        val shortLabel = context.getString(cmuOrAmeType.shortLabelResId)
        // Nothing to describe when there is neither a CMU/AME type nor any data type.
        if (listOf(CmuOrAmeType.UNKNOWN, CmuOrAmeType.NONE)
                .contains(cmuOrAmeType) && arg.amcSupport.dataType == AmcDataType.NONE.rawValue
        )
            // Both conditions must hold, so a NONE or UNKNOWN type with any other data type still
            // gets a description.
            return null
        // The result may be null; it is used only for the name and for the mutual-number check in
        // codeDetails.
        val amc = modelResolver.findAmc(arg.amcSupport.amcId, arg.amcSupport.cabinetId)
        val managementType = AmcManagementType.fromIndex(arg.amcSupport.managementType)
        val info = managementTypeResolver.apply(managementType)
        // For SEPARATE with code "123", a blank convention type and secondary endpoint "E", this
        // gives "123 / E". For SINGLE it gives the code and the formatted mutual number, either of
        // which may be missing. Other types give "".
        val amcCode =
            if (managementType == AmcManagementType.SEPARATE &&
                arg.amcSupport.amcCode.length > 0
            )
                listOfNotNull(arg.amcSupport.amcCode,
                    arg.amcSupport.conventionType.nullIfBlank(),
                    arg.amcSupport.secondaryEndPoint.nullIfBlank()
                )
                    .joinToString(" / ")
            else if (managementType == AmcManagementType.SINGLE)
                // Unlike SEPARATE, SINGLE does not require a code; with both parts blank the
                // result is "".
                listOfNotNull(arg.amcSupport.amcCode.nullIfBlank(),
                        arg.amcSupport.mutnum.nullIfBlank()?.let { context.getString(ResourceIds.amc_mutnum_format, it) })
                    .joinToString(" / ")
            else ""

        // CMU types always use the management-type text. Ralleno reads build the full details.
        // Otherwise SINGLE or SEPARATE use that text and any other management type uses the short
        // label.
        val infoTitle = if (cmuOrAmeType == CmuOrAmeType.CMU_OUTGOING
            || cmuOrAmeType == CmuOrAmeType.CMU_C
        )
            info
        else
            if (arg.fromRalleno)
                buildDetails(arg.amcSupport)
            else
                if (arg.amcSupport.managementType == AmcManagementType.SINGLE.rawValue
                    || arg.amcSupport.managementType == AmcManagementType.SEPARATE.rawValue
                )
                    info
                else shortLabel

        // A NONE type shows only the code. CMU and ACS/TPI types put the short label before the
        // code, unless a mutual number is set and an Amc was found. AME and other types add
        // nothing here.
        val codeDetails =
            when (cmuOrAmeType) {
                CmuOrAmeType.NONE -> amcCode
                CmuOrAmeType.CMU_C, CmuOrAmeType.CMU_OUTGOING,
                CmuOrAmeType.ACS_TPI_A, CmuOrAmeType.ACS_TPI_B, CmuOrAmeType.ACS_TPI_C
                -> listOf(
                    if (MutNum.fromIndex(arg.amcSupport.mutnum) != MutNum.NONE && amc != null)
                        ""
                    else shortLabel,
                    amcCode
                )
                    .mapNotNull { it.nullIfBlank() }
                    .joinToString("\n")
                else -> ""
            }
        // Code lines come before the title; short label "S", code "123" and title "T" give
        // "S\n123\nT".
        val details = listOf(codeDetails, infoTitle)
            .mapNotNull { it.nullIfBlank() }
            .joinToString("\n")
        // The period is computed from the Candidate date and the record's rights-period begin, end
        // and opened fields; only its isActive and rightPeriod values are kept.
        val period =
            periodResolver.apply(AmcPeriodFormatter.AmcDate(arg.date, arg.amcSupport.rightsPeriodBegin, arg.amcSupport.rightsPeriodEnd, arg.amcSupport.rightsPeriodOpened))

        return AmcDescription(
            buildName(arg.fromRalleno, arg.amcSupport, amc),
            details, period.isActive, period.rightPeriod
        )
    }

    /**
     * date reaches only the period formatter; fromRalleno picks the details path and the name
     * suffix.
     */
    data class Candidate(
        val amcSupport: AmcSupport,
        val fromRalleno: Boolean,
        val date: Date
    )

    /**
     * type holds the display name from buildName, not the CMU/AME enum value.
     */
    data class AmcDescription(
        val type: String,
        val details: String,
        val isActive: Boolean,
        val rightPeriod: String,
    )
}
