package predicates

import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.google.gson.Gson
import predicate.Predicate

/**
 * Predicate for check [BridgeTreatmentCareData] matched with ngap rule (BSA,BSB,BSC)
 */
internal class NgapCareFilter(
    private val gson: Gson
) : Predicate<BridgeTreatmentCareData> {

    /**
     * Test candidate
     *
     * @param candidate to test
     * @return [Boolean]
     */
    override fun apply(candidate: BridgeTreatmentCareData): Boolean {
        // A null ngap or a missing name falls back to allowanceCode. Malformed JSON throws
        // JsonSyntaxException.
        val ngapName = gson.fromJson(candidate.ngap, Ngap::class.java)
            ?.ngapName ?: candidate.allowanceCode
        // An exact, case-sensitive match against the three codes.
        return ngapName in listOf("BSA", "BSB", "BSC")
    }

}
