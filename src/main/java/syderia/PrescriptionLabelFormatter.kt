/*
 * Builds the label text shown for a cabinet model. Prescriptions get date and prescriber rows,
 * documents get a fixed label and notice, and any other model yields empty text. apply picks the
 * branch by model type and fills one SpannableStringBuilder that the helper methods append to in
 * turn. For a prescription, the waiting-for-GDC predicate chooses between the detailed rows and,
 * for holder-only users, a notice. A missing prescriber, date or formatter result becomes an empty
 * string rather than null.
 */
package syderia

import android.content.Context
import android.text.SpannableStringBuilder
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.LabelValueRow
import com.dornebex.albusair.utils.appendWithNewline
import app.data2.CabinetModelRepository
import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider
import predicate.Predicate
import app.ids.ResourceIds
import java.util.Date

class PrescriptionLabelFormatter(
    private val context: Context,
    private val modelResolver: CabinetModelRepository,
    private val userStateDecider: CabinetFeatureDecider,
    private val prescriberNameResolver: Transform<Prescriber, String?>,
    private val dateFormatter: Transform<Date, String?>,
    private val prescriptionMinDate: Date,
    private val isPrescriptionWaitingForGdcPredicate: Predicate<CabinetObjIdentifier?>,
) : Transform<CabinetModel, CharSequence> {

    private fun appendDocumentLabel(builder: SpannableStringBuilder) {
        LabelValueRow.FACTORY.createValueOnly(ResourceIds.documentLabel)
            .appendTo(builder)
        context.getText(ResourceIds.noticeText).appendWithNewline(builder)
    }

    private fun appendPrescriptionLabel(builder: SpannableStringBuilder, cls: Prescription) =
        if (!isPrescriptionWaitingForGdcPredicate.apply(cls.cabinetObjId())) {
            LabelValueRow.FACTORY.createFromLabelResource(
                ResourceIds.prescriptionDateLabel, formattedDate(cls)
            )
                .appendTo(builder)
                .also {
                    LabelValueRow.FACTORY.createFromLabelResource(ResourceIds.prescriberLabel, prescriberName(cls))
                        .appendTo(builder)
                }
        } else {
            // takeIf turns the builder into null for users who are not holder-only, so the notice
            // is skipped for them.
            builder.takeIf { userStateDecider.isHolderOnly() }?.let {
                context.getText(
                    ResourceIds.noticeText
                ).appendWithNewline(it)
            }
        }

    /**
     * An unknown prescriber and a name the resolver cannot produce both give an empty string.
     */
    private fun prescriberName(cls: Prescription): String {
        val prescriber = (modelResolver.findPrescriber(
            id = cls.prescriberId,
            cabinetId = cls.cabinetId,
        ) ?: return "")
        return prescriberNameResolver.apply(prescriber) ?: ""
    }

    private fun formattedDate(cls: Prescription): String {
        // Date.after is strict, so a prescription date equal to prescriptionMinDate also counts as
        // missing and yields an empty string, just like an earlier or null date.
        val validDate = cls.prescriptionDate?.takeIf { it.after(prescriptionMinDate) } ?: return ""
        val applyDate = dateFormatter.apply(validDate)
        return applyDate ?: ""
    }

    override fun apply(arg: CabinetModel): CharSequence =
        SpannableStringBuilder().also {
            when (arg) {
                is Prescription -> appendPrescriptionLabel(builder = it, cls = arg)
                is Document -> appendDocumentLabel(builder = it)
                else -> {}
            }
        }
}
