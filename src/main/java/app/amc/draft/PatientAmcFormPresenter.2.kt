package app.amc.draft

import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.system.DraftMetadata
import com.dornebex.albusair.scenes.common.models.Period

class PatientAmcFormPresenter {

    /**
     * Writes this period's bounds into a draft. An unlimited period clears both bounds to null
     * rather than keeping earlier dates.
     */
    class PeriodDraftUpdater(private val period: Period, private val presenter: PatientAmcFormPresenter): (AmcSupport) -> Unit {
        override fun invoke(updatedDraft: AmcSupport) {
            updateDraft(updatedDraft)
        }

        fun updateDraft(updatedDraft: AmcSupport){
            // Each createPropertyUpdateFor result is applied to the draft immediately. Begin and
            // end are always updated together.
            if (period.isUnlimited) {
                presenter.createPropertyUpdateFor(AmcSupport::rightsPeriodBegin, null)(updatedDraft)
                presenter.createPropertyUpdateFor(AmcSupport::rightsPeriodEnd, null)(updatedDraft)
            } else {
                presenter.createPropertyUpdateFor(AmcSupport::rightsPeriodBegin, period.from)(updatedDraft)
                presenter.createPropertyUpdateFor(AmcSupport::rightsPeriodEnd, period.to)(updatedDraft)
            }
        }

    }

    class SecondaryEndPointUpdater(private val presenter: PatientAmcFormPresenter, private val endPoint: String): (AmcSupport) -> Unit {
        override fun invoke(updatedDraft: AmcSupport) {
            updateSecondaryEndPoint(updatedDraft)
        }

        fun updateSecondaryEndPoint(updatedDraft: AmcSupport) {
            // amcId is blanked before the new end point is set, so an earlier identifier is never
            // kept with a changed end point.
            updatedDraft.amcId = ""
            presenter.createPropertyUpdateFor(AmcSupport::secondaryEndPoint, endPoint)(updatedDraft)
        }
    }

    class AmcCodeUpdater(private val presenter: PatientAmcFormPresenter, private val code: String): (AmcSupport) -> Unit {
        override fun invoke(updatedDraft: AmcSupport) {
            updateAmcCode(updatedDraft)
        }

        fun updateAmcCode(updatedDraft: AmcSupport) {
            // As with the end point, changing the code blanks amcId first.
            updatedDraft.amcId = ""
            presenter.createPropertyUpdateFor(AmcSupport::amcCode, code)(updatedDraft)
        }
    }

    /**
     * Only the amcPeriodSet flag is written; other metadata fields are left as they are.
     */
    class DraftMetadataUpdater(private val amcPeriodSet: Boolean): (DraftMetadata) -> Unit {
        override fun invoke(draft: DraftMetadata) {
            applyAmcPeriodSet(draft)
        }

        fun applyAmcPeriodSet(draft: DraftMetadata) {
            draft.amcPeriodSet = amcPeriodSet
        }
    }
}
