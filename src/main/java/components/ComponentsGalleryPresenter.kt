/*
 * Presenter that reads its component sections from the injected provider and keeps a Job that
 * start replaces and stop cancels.
 */
package components

import app.common.provider.Provider
import com.dornebex.albusair.providers.system.SectionWithComponents
import kotlinx.coroutines.Job

class ComponentsGalleryPresenter(private val componentsGalleryProvider: Provider<List<SectionWithComponents>>) : ComponentsGalleryContract {
    /**
     * Not cached, so each read calls the provider again.
     */
    override val components: List<SectionWithComponents> get() = componentsGalleryProvider.get()

    /**
     * This assigns the lateinit view, and reading view before it is set throws
     * UninitializedPropertyAccessException.
     */
    override fun setValue(value: ComponentListener) = this::view.set(value)
    override lateinit var view: ComponentListener
    override fun start() {
        job = Job()
    }

    private var job: Job = Job()

    override fun stop() {
        job.cancel()
    }
}
