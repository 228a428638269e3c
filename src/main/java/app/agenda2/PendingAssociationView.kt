/*
 * Builds the card for one pending association by inflating a layout into itself and filling in the
 * dates, a precision arrow and one row per document. The arrow is shown only when the association
 * allows recording a precision. Taps on the header and the arrow go to callbacks that the owner
 * registers. Document rows open the document viewer themselves. Both callbacks default to no-ops,
 * so taps before registration do nothing.
 */
package app.agenda2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.rdv3.PendingAssociation
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.prescription.edit.document.viewer.PrescriptionDocumentViewerActivity
import com.dornebex.albusair.utils.setVisible
import org.koin.core.component.KoinComponent
import rdv.details.RdvDocument

class PendingAssociationView(context: Context) : FrameLayout(context), KoinComponent {

    /**
     * This init block must stay above the fields below, because initialisers run in declaration
     * order and findViewById finds nothing before the layout is inflated.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.item_association_details, this)
    }

    private val headerContainer = findViewById<ViewGroup>(R.id.association_section)
    private val dateLabel = findViewById<TextView>(R.id.association_dates)
    /**
     * A ViewGroup, not a label: setAssociation adds the inflated document rows to it.
     */
    private val documentsLabel = findViewById<ViewGroup>(R.id.document_container)
    private val precisionArrow = findViewById<View>(R.id.precision_arrow)
    /**
     * The lambda is read when the tap happens, not when the listener is set, so a callback
     * registered after setAssociation still takes effect.
     */
    private var onAddPrecisionClick:() -> Unit  =  {}
    private var onDetailsSectionClick : () -> Unit = {}

    private fun createDocumentViews(documents: List<RdvDocument>): List<View> {
        return documents.map {
            LayoutInflater.from(context)
                .inflate(R.layout.item_association_document, documentsLabel, false).apply {
                    findViewById<TextView>(R.id.document_description).text = it.description
                    // Captures the document for this row; this is the inflated row, whose context
                    // starts the viewer.
                    setOnClickListener { view -> openDocument(it, this, view) }
                }
        }
    }

    /**
     * Builds the viewer intent from the document id and viewer title, then starts it from the
     * row's context.
     */
    private fun openDocument(document: RdvDocument, view: View, view2: View) {
        val intent = PrescriptionDocumentViewerActivity.createIntent(
            document.id,
            document.viewerTitle,
            false
        )
        view.context.startActivity(intent)
    }

    /**
     * The View parameter lets this function be passed as a click-listener method reference.
     */
    private fun notifyAddPrecision(view : View) {
        onAddPrecisionClick.invoke()
    }

    private fun notifyDetailsSectionClick(view : View){
        onDetailsSectionClick.invoke()
    }

    /**
     * Document rows are appended to the container, and nothing here removes rows added by an
     * earlier call.
     */
    fun setAssociation(pendingAssociation: PendingAssociation) {
        dateLabel.text = pendingAssociation.dates
        precisionArrow.setVisible(pendingAssociation.canRecordPrecision)
        precisionArrow.setOnClickListener (::notifyAddPrecision)
        headerContainer.setOnClickListener ( ::notifyDetailsSectionClick)
        createDocumentViews(pendingAssociation.documents).forEach(documentsLabel::addView)

    }

    fun setOnAddPrecisionClicked(callback : () -> Unit){
        onAddPrecisionClick = callback
    }

    fun setOnRdvDetailsSectionClickListener (callback : () -> Unit){
        onDetailsSectionClick = callback
    }
}
