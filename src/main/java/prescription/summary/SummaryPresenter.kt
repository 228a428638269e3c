/*
 * Presenter contract for the summary screen: call setData first, then start or regeneratePdf
 * builds the PDF.
 */
package prescription.summary

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.prescription.hpprescription.models.SummaryData

interface SummaryPresenter : ValueHolder<SummaryView> {
    fun setData(data: SummaryData)

    fun regeneratePdf()

    fun start()
    fun stop()
}
