/*
 * Supplies the intro step's nine example tags, built in fixed resource order on each get() call.
 * It leaves isBubble unset, unlike the isolated and series providers, which set it to true.
 */
package app.prescription.tutorial

import app.common.provider.Provider
import app.ids.ResourceIds
import com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.models.AudioPrescriptionTag

class IntroExamplesProvider : Provider<List<AudioPrescriptionTag>> {
    override fun get(): List<AudioPrescriptionTag> {
        return listOf(
            ResourceIds.introExample1,
            ResourceIds.introExample2,
            ResourceIds.introExample3,
            ResourceIds.introExample4,
            ResourceIds.introExample5,
            ResourceIds.introExample6,
            ResourceIds.introExample7,
            ResourceIds.introExample8,
            ResourceIds.introExample9
        ).map { AudioPrescriptionTag(label = it) }
    }
}
