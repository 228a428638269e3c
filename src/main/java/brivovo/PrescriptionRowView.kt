/*
 * A FrameLayout that shows one SuitablePrescription as a single row inside an inflated container.
 * Each setPrescriptionRows call drops the previous row and inflates a fresh one, filling in the
 * title, subtitle and joined code list and hiding both icons.
 */
package brivovo

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.documents.association.SuitablePrescription
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.utils.setVisible
import org.koin.core.component.KoinComponent
import spans.EllipsisSpan

class PrescriptionRowView constructor(context: Context) : FrameLayout(context), KoinComponent {

    /**
     * This runs before the property initializer below, because init blocks and initializers
     * execute in declaration order, so the container already exists when findViewById looks it up.
     */
    init {
        LayoutInflater.from(context).inflate(IdResources.containerLayout, this)
    }

    private val rowContainer: ViewGroup = findViewById(ViewIds.rowContainer)

    private fun buildRow(row: SuitablePrescription): View {
        return LayoutInflater.from(context)
            .inflate(IdResources.rowLayout, rowContainer, false).apply {
                // Views are looked up as nullable, so a row layout that lacks one of these ids
                // skips that step instead of failing.
                findViewById<ImageView?>(ViewIds.iconLeft)?.apply {
                    this.setVisible(false)
                }
                findViewById<ImageView?>(ViewIds.iconRight)?.apply {
                    this.setVisible(false)
                }
                findViewById<TextView?>(ViewIds.titleView)?.apply {
                    text = row.title
                }
                findViewById<TextView?>(ViewIds.subtitleView)?.apply {
                    text = row.subtitle
                }

                // Handle the prescription ngap code list
                findViewById<TextView?>(ViewIds.ngapsView)?.apply {
                    // Codes are joined with no separator, and each is wrapped in its own
                    // EllipsisSpan over its full length; an empty ngaps list gives empty text.
                    text = row.ngaps.joinTo(SpannableStringBuilder(), "") {
                        SpannableStringBuilder(it)
                            .apply { setSpan(EllipsisSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                    }
                }
            }
    }

    fun setPrescriptionRows(prescriptionRow: SuitablePrescription) {
        rowContainer.removeAllViews()
        rowContainer.addView(buildRow(prescriptionRow))
    }
}
