/*
 * Shows one tutorial page: an icon, a headline, an optional subtitle, two animated disk images and
 * a list of tags. The data travels as a Parcelable in the fragment arguments, written by
 * newInstance and read lazily the first time onViewCreated touches displayData. onViewCreated
 * first looks up every view, then fills them. setupRecycler chooses a linear layout for bubble
 * rows or a flexbox layout for plain tags, then hands the tags to AudioPrescriptionTagAdapter.
 */
package prescription2

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.models.AudioPrescriptionDisplayData
import com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.models.AudioPrescriptionTag
import com.dornebex.albusair.utils.animateInWithDelay
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.withArguments
import com.dornebex.albusair.views.recycler.AlbusFlexboxLayoutManager
import org.koin.core.component.KoinComponent

class AudioPrescriptionTutorialFragment : Fragment() {

    companion object : KoinComponent {

        /**
         * writeData stores the data in the arguments, which readData later depends on.
         */
        fun newInstance(data: AudioPrescriptionDisplayData) = AudioPrescriptionTutorialFragment().withArguments { writeData(data) }

        /**
         * On API 33 and above it uses the typed getParcelable, and below that the deprecated
         * untyped one. checkNotNull throws IllegalStateException when the key is absent, for
         * example when the fragment was created without newInstance.
         */
        private fun Bundle.readData(): AudioPrescriptionDisplayData {
            val parcelable: AudioPrescriptionDisplayData? = if (Build.VERSION.SDK_INT >= 33) {
                getParcelable("com.dornebex.albusair.KEY_DATA", AudioPrescriptionDisplayData::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable("com.dornebex.albusair.KEY_DATA")
            }
            return checkNotNull(parcelable)
        }

        /**
         * This must use the same key as readData.
         */
        private fun Bundle.writeData(data: AudioPrescriptionDisplayData) {
            putParcelable("com.dornebex.albusair.KEY_DATA", data)
        }
    }

    /**
     * These are assigned in onViewCreated, and using any of them before that throws.
     */
    private lateinit var bigDiskImageView: ImageView
    private lateinit var smallDiskImageView: ImageView
    private lateinit var imageView: ImageView
    private lateinit var headline: TextView
    private lateinit var subtitle: TextView
    private lateinit var recyclerView: RecyclerView

    /**
     * Each fragment instance gets its own adapter, created along with the fragment.
     */
    private val adapter = AudioPrescriptionTagAdapter()

    /**
     * This is resolved once, on first access, from the arguments bundle.
     */
    private val displayData: AudioPrescriptionDisplayData by lazy { argumentsOrEmpty().readData() }

    private fun animateDisks() {
        // The small disk is given the shorter value (200 against 300), so it comes in before the
        // big one.
        bigDiskImageView.animateInWithDelay(300)
        smallDiskImageView.animateInWithDelay(200)
    }

    private fun setupRecycler(tags: List<AudioPrescriptionTag>, withBubble: Boolean) {
        // Bubble rows need one item per line so the alternating sides show, while plain tags go to
        // AlbusFlexboxLayoutManager.
        recyclerView.layoutManager = if (withBubble) {
            LinearLayoutManager(requireContext())
        } else {
            AlbusFlexboxLayoutManager(requireContext()).apply {
                setJustifyContent(2)
            }
        }
        // setItems returns the adapter, so one expression both fills it and attaches it.
        recyclerView.adapter = adapter.setItems(tags, withBubble)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(IdResources.fragment_audio_prescription_tutorial, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bigDiskImageView = view.findViewById(ViewIds.big_disk_image_view)
        smallDiskImageView = view.findViewById(ViewIds.small_disk_image_view)
        imageView = view.findViewById(ViewIds.image_view)
        headline = view.findViewById(ViewIds.headline)
        subtitle = view.findViewById(ViewIds.subtitle)
        recyclerView = view.findViewById(ViewIds.recycler_view)

        animateDisks()
        // This is the first read of displayData, which triggers the argument parsing.
        imageView.setImageResource(displayData.icon)
        headline.setText(displayData.headline)
        // When subtitle is null the TextView is left untouched and keeps its layout state.
        displayData.subtitle?.let {
            subtitle.setText(it)
            subtitle.hideIfBlank()
        }
        // isBubble selects both the layout manager and the adapter's row layout.
        setupRecycler(displayData.tags, displayData.isBubble)
    }

}
