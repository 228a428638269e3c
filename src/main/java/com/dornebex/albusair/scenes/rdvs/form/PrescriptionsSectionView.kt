/*
 * Shows a titled prescriptions section: the constructor inflates its layout once, and each
 * setPrescriptionRows call rebuilds the list with one PrescriptionRowView per prescription.
 */
package com.dornebex.albusair.scenes.rdvs.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import app.documents.association.SuitablePrescription

import com.dornebex.albusair.utils.setFieldLabel

import org.koin.core.component.KoinComponent

import brivovo.PrescriptionRowView

import resources.R

class PrescriptionsSectionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), KoinComponent {

    private val rowContainer: ViewGroup

    init {
        LayoutInflater.from(this.context)
            .inflate(R.layout.document_assoc_prescriptions_section, this)

        // This lookup must follow inflation, because the container only exists among the views
        // just added to this frame.
        rowContainer = findViewById(R.id.documentAssocPrescriptionsSectionLinearLayout)

        findViewById<View>(R.id.documentAssocPrescriptionsSectionTitleTextView).setFieldLabel(R.string.document_assoc_prescriptions_section_title)
    }

    fun setPrescriptionRows(rdvDetailsRows: List<SuitablePrescription>) {
        // Clearing first stops repeated calls from stacking old rows, and an empty list leaves
        // just the title.
        rowContainer.removeAllViews()
        val rowViews = rdvDetailsRows.map {
            PrescriptionRowView(context).apply {
                setPrescriptionRows(it)
            }
        }
        // Rows are appended in the input list's order.
        rowViews.forEach { rowContainer.addView(it) }
    }

}
