/*
 * A vertical list that shows either one RdvDetailsView per row or a single PendingAssociationView,
 * and each call clears what was shown before. The click callbacks are kept in fields, and each
 * child calls through those fields at click time. The updates reach only RdvDetailsView children,
 * so they change nothing while the pending view is shown.
 */
package com.dornebex.albusair.scenes.rdvs.show

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import app.agenda2.PendingAssociationView
import app.agenda2.RdvDetailsView
import app.rdv3.PendingAssociation
import app.rdv3.RdvTreatmentCareRow
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import rdv.details.RdvDetailsRow

/**
 * The appointment's prescriptions, one [RdvDetailsView] each, or the prescription still waiting to
 * be associated with it.
 */
class RdvDetailsSectionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var onRtcStateClick: (RdvTreatmentCareRow) -> Unit = {}
    private var onAddPrecisionClick: (CabinetObjIdentifier) -> Unit = {}

    init {
        orientation = VERTICAL
    }

    fun showRows(rows: List<RdvDetailsRow>, isAbsence: Boolean) {
        removeAllViews()
        rows.forEach { row ->
            addView(RdvDetailsView(context).apply {
                // The lambda reads the field at click time instead of capturing the current
                // callback. A listener set after showRows therefore still receives clicks from
                // rows that already exist.
                setOnRtcStateClickListener { onRtcStateClick(it) }
                setOnAddPrecisionClickListener { onAddPrecisionClick(it) }
                bind(row, isAbsence)
            })
        }
    }

    fun setPendingAssociation(pendingAssociation: PendingAssociation) {
        removeAllViews()
        addView(PendingAssociationView(context).apply {
            // Passes the pending prescription's id into the same add-precision callback that the
            // rows use.
            setOnAddPrecisionClicked { onAddPrecisionClick(pendingAssociation.prescriptionId) }
            setAssociation(pendingAssociation)
        })
    }

    /**
     * Each row receives the updated treatment care row and decides for itself whether the update
     * concerns it.
     */
    fun updateRtcState(rdvTreatmentCareRow: RdvTreatmentCareRow) =
        children.forEach { (it as? RdvDetailsView)?.updateRtcState(rdvTreatmentCareRow) }

    fun setRecordViewsEnabled(isEnabled: Boolean) =
        children.forEach { (it as? RdvDetailsView)?.setRecordViewEnabled(isEnabled) }

    fun setOnRtcStateClickListener(callback: (RdvTreatmentCareRow) -> Unit) {
        onRtcStateClick = callback
    }

    fun setOnAddPrecisionClickListener(callback: (CabinetObjIdentifier) -> Unit) {
        onAddPrecisionClick = callback
    }
}
