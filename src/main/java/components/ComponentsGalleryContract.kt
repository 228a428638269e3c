/*
 * Presenter contract: holds a ComponentListener view, exposes sections of components, and has
 * start and stop calls.
 */
package components

import app.cardreader2.ValueHolder
import com.dornebex.albusair.providers.system.SectionWithComponents

interface ComponentsGalleryContract : ValueHolder<ComponentListener> {

    val components: List<SectionWithComponents>
    fun start()
    fun stop()
}
