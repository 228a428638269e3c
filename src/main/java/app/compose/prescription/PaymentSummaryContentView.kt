/*
 * Shows a payment summary as one clickable, padded, full-width column with four parts in fixed
 * order: the description row, the payingThird tag, the melviRel row and the amcCoverage row.
 */
package app.compose.prescription

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.defaults.DefaultFlowRow
import app.compose.defaults.DefaultText
import app.payment.summary.PaymentSummary

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PaymentSummaryContentView(data: PaymentSummary, onClick: () -> Unit = {}) {
    // clickable comes before padding, so the padded area counts as part of the touch target. With
    // the default onClick, a tap does nothing.
    Column(
            Modifier
                    .clickable { onClick() }
                    .padding(PrescriptionDimens.spacing)
                    .fillMaxWidth()
                    .wrapContentHeight()
    ) {
        // Each row puts its text first and then one Tag per entry, passing the code of the tag's
        // colour. An empty tag list leaves only the text.
        DefaultFlowRow {
            DefaultText(data.description)
            data.descriptionTags.forEach { tag -> Tag(tag.label, color = tag.color.code) }
        }
        // Unlike the rows, this tag gets no colour argument, and its bottom padding keeps it apart
        // from the rows below.
        Tag(data.payingThird, Modifier.padding(bottom = PrescriptionDimens.spacing))
        DefaultFlowRow {
            DefaultText(data.melviRel)
            data.melviRelTags.forEach { tag -> Tag(tag.label, color = tag.color.code) }
        }
        DefaultFlowRow {
            DefaultText(data.amcCoverage)
            data.amcCoverageTags.forEach { tag -> Tag(tag.label, color = tag.color.code) }
        }
    }
}
