/*
 * Loads licenses through a use case and hands them to the view. start launches one coroutine on
 * the dispatcher under a fresh Job, and stop cancels that Job.
 */
package app.licenses

import app.media.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import licenses.License

class LicensesPresenterImpl(
        private val getLicenses: UseCase<Nothing?, List<License>>,
        private val dispatcher: CoroutineDispatcher
) : LicensesPresenter {

    /**
     * This is lateinit, so stop must come after start. The view must also be set before the
     * coroutine reaches showLicenses.
     */
    private lateinit var job: Job

    override lateinit var view: LicensesView
    override fun setValue(view: LicensesView) {
        this.view = view
    }

    override fun start() {
        job = Job()
        CoroutineScope(dispatcher + job).launch {
            val licenses = getLicenses.run(null)
            view.showLicenses(licenses)
        }
    }

    override fun stop() {
        job.cancel()
    }
}
