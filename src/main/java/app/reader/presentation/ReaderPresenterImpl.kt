/*
 * On activation, records in the repository that the disclaimer was shown and asks the view to
 * redraw.
 */
package app.reader.presentation

import com.dornebex.albusair.repositories.hpprescription.HpPrescriptionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

internal class ReaderPresenterImpl(
    private val hpPrescriptionRepository: HpPrescriptionRepository,
    private val dispatcher: CoroutineDispatcher
) : ReaderPresenter {

    /**
     * Must be assigned before activate, or reading this lateinit property throws.
     */
    override lateinit var view: ReaderView

    private var job: Job = Job()

    override fun activate() {
        hpPrescriptionRepository.isDisclaimerShown = true
        view.refreshView()
    }

    override fun start() {
        // A cancelled Job cannot be restarted, so each start replaces it.
        job = Job()
    }

    override fun stop() {
        job.cancel()
    }
}
