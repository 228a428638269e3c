/*
 * Turns a scanned card line and its rights support type into AmcData, or null when the line is not
 * a usable AMC card. The trimmed line is split on '#', and its fields give the version, contract
 * number, convention id, a hash and a list of codes. The codes are filtered against the user's
 * speciality domain. Lines without the prefix or with too few fields are dropped silently, while
 * bad versions or bad fields are logged to analytics before null is returned.
 */
package amc

import app.validation.SimpleValidator
import analytics.Analytics
import app.data2.UserContext
import app.mapping.api.Transform
import app.speciality.SpecialityLookup
import com.dornebex.albusair.models.enums.am.AmcDataType
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.common.amc.models.AmcDescriptor
import com.dornebex.albusair.utils.withString
import android.os.Bundle

class AmcParser(
        private val analytics: Analytics,
        private val validator: SimpleValidator,
        private val userRepository: UserContext,
        private val supportedSpecialitiesResolver: SpecialityLookup,
        private val undefinedVersionEventParamFactory: () -> Bundle = {
            Bundle()
                    .withString("cause", "Undefined version.")
        },
        private val invalidAmcVersionEventParamFactory: (String) -> Bundle = { version ->
            Bundle()
                    .withString("cause", "Invalid data matrix: got amc version $version.")
        },
        private val invalidMatrixEventParamFactory: (String) -> Bundle = { matrix ->
            Bundle()
                    .withString("cause", "Invalid data matrix: got $matrix")
        }
) : Transform<Pair<String, RightsSupportType>, AmcData?> {

    override fun apply(arg: Pair<String, RightsSupportType>): AmcData? {
        // This is resolved from the current user's speciality on every call, and its domainType
        // decides which codes count.
        val specConf = supportedSpecialitiesResolver.getConstants(userRepository.specialityCode)

        val amcValue = arg.first.trim()
        val amcRightSupport = arg.second
        // This check runs before any analytics, so lines that are not AMC return null without
        // logging an event.
        if (!amcValue.startsWith(AMC_PREFIX_CARD)) return null

        val fields = amcValue.split('#')

        // Five fields guarantee that indices 0 to 4 exist, with index 0 being the prefix itself.
        if (fields.size < CARD_FIELD_COUNT_MIN) return null

        val version = fields[1]
        // For example, "123" becomes "0000000123", while values longer than ten characters are
        // kept as they are.
        val strContractNumber = fields[2].padStart(10, '0')
        val cndaApiId = fields[3]
        var securityHash = fields[4]
        // Everything after the hash is a code, so a line with exactly five fields yields an empty
        // list and an empty management code.
        val riskOfLifeAndIncapacityCodes = fields.subList (5, fields.size)
        val professionalCodes = riskOfLifeAndIncapacityCodes.filter { it.length > 2 }

        // The part after the first two characters must contain "*" or the domain type, so "RO*"
        // always passes and "ROxyz" passes only if "xyz" contains domainType.
        val sortedProfessionalCodes = professionalCodes.filter { it.substring(2).let { s -> s.contains(CHAR_STAR) || s.contains(specConf.domainType) } }
        val managementCodes = sortedProfessionalCodes.map { it.substring(0, minOf(it.length, 2)) }
        // Only the first matching code's two-character prefix is used, and it becomes "" when
        // nothing matches.
        val managementProfessionalCodes = managementCodes.firstOrNull() ?: ""
        // A hash of 1 to 8 characters is treated as the secondary endpoint, so "ABC" gives
        // secondaryEndPoint "ABC" and an empty securityHash.
        val bdcIdentifierData = if (securityHash.length in MIN_BDC_HASH_LENGTH..MAX_BDC_HASH_LENGTH) securityHash else EMPTY
        // Longer hashes are kept only so they can be length-checked below, which means 9 to 15
        // characters pass and 16 or more fail.
        securityHash = if (securityHash.length > MAX_BDC_HASH_LENGTH) securityHash else EMPTY

        // The checks run in order and each logs its own cause, so an undefined version is reported
        // before an unsupported one and both before field errors.
        return when {
            version == VERSION_UNDEFINED -> flashInvalidData(undefinedVersionEventParamFactory())

            version != VERSION_AMC_1 -> flashInvalidData(invalidAmcVersionEventParamFactory(version))

            !validator.isTenAlphanumeric(strContractNumber)
                    || !validator.isTwoAlphanumeric(cndaApiId)
                    || !validator.isTwoAlphanumeric(managementProfessionalCodes)
                    || securityHash.length > BDC_HASH_MAX_LENGTH
                    || amcValue.length > AMC_LINE_CARD_MAX_LENGTH ->
                flashInvalidData(invalidMatrixEventParamFactory(amcValue))

            strContractNumber == EMPTY -> null

            else -> AmcData(
                    descriptor = AmcDescriptor(
                            managementType = if (managementProfessionalCodes == "RO") AmcManagementType.SINGLE
                            else AmcManagementType.SEPARATE,
                            cmuOrAmeType = CmuOrAmeType.NONE,
                            dataType = AmcDataType.AMC,
                            contentType = AmcSupportContentType.AMC_PRESENT
                    ),
                    rightsSupportType = amcRightSupport,
                    mutNum = strContractNumber,
                    secondaryEndPoint = bdcIdentifierData,
                    conventionType = cndaApiId,
                    dataMatrix = amcValue
            )
        }
    }

    // Returning Nothing? lets the call sit in any nullable branch of the when while still logging
    // the event.
    private fun flashInvalidData(bundle: Bundle): Nothing? {
        analytics.logEvent("flash_invalid_data", bundle)
        return null
    }

    companion object {
        private const val AMC_PREFIX_CARD = "AMC#"
        private const val CARD_FIELD_COUNT_MIN = 5
        private const val CHAR_STAR = "*"
        private const val MIN_BDC_HASH_LENGTH = 1
        private const val MAX_BDC_HASH_LENGTH = 8
        private const val BDC_HASH_MAX_LENGTH = 15
        private const val AMC_LINE_CARD_MAX_LENGTH = 255
        private const val EMPTY = ""
        private const val VERSION_UNDEFINED = ""
        private const val VERSION_AMC_1 = "1"
    }
}
