/*
 * Supplies the three series-step example tags in resource order, each marked as a bubble. A new
 * list is built on every get() call.
 */
package app.prescription.tutorial

import app.common.provider.Provider
import app.ids.ResourceIds
import com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.models.AudioPrescriptionTag

class SeriesExamplesProvider : Provider<List<AudioPrescriptionTag>> {
    override fun get(): List<AudioPrescriptionTag> {
        return listOf(
            ResourceIds.seriesExample1, ResourceIds.seriesExample2, ResourceIds.seriesExample3
        ).map { AudioPrescriptionTag(label = it, isBubble = true) }
    }
}
