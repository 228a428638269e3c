package app.timeline5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.drawable.ColorStripeDrawable
import app.ids.AnimIds
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.LayoutIds
import app.ids.ResourceIds
import app.ids.ViewIds
import app.services.AppServices
import app.timeline3.TimelineRow
import app.timeline3.TimelineRow.TimelineItemRow
import app.timeline3.TimelineRow.TimelinePatientRow
import app.timeline3.VoiceMemo
import app.timeline4.GetFirstTimelineItemPicture
import app.timeline4.VoiceMessageMemoLoader
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.record.AlbusPlayerView
import com.dornebex.albusair.scenes.common.record.ErrorToastListener
import com.dornebex.albusair.scenes.common.record.MediaPlayerDelegate
import com.dornebex.albusair.utils.loadImage
import com.dornebex.albusair.utils.setTextAndHide
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.views.timeline.TimelineIconView
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Adapter for a mixed list of timeline rows: each row's subtype picks one of three cell layouts,
 * and the media player delegate given here is handed to every item cell's player when that cell is
 * created.
 */
class TimelineItemAdapter(
    private val mediaPlayerDelegate: MediaPlayerDelegate
): RecyclerView.Adapter<TimelineItemAdapter.BaseViewHolder>(),KoinComponent {
    /**
     * Called with the bound item row when an item cell is tapped; the default does nothing, so
     * taps are ignored until a caller assigns a handler.
     */
    var onMediaClick: ((TimelineItemRow) -> Unit) = {}
    /**
     * Called with the bound patient row when a patient header cell is tapped; defaults to a no-op.
     */
    var onVoiceClick: ((TimelinePatientRow) -> Unit) = {}

    /**
     * Backing list read by every position lookup; only setItems and addItems change it, and each
     * sends the matching notify call so positions stay in step with the RecyclerView.
     */
    private val items = arrayListOf<TimelineRow>()
    /**
     * One listener instance is shared by every patient header cell; it finds the row through the
     * view tag rather than a captured position, so recycled cells still report the row they
     * currently show.
     */
    private val voiceClickListener = View.OnClickListener { handleVoiceClick(it) }
    private val mediaClickListener = View.OnClickListener { handleMediaClick(it) }

    /**
     * The safe cast drops the tap when the tag is missing or holds another row type, for example a
     * cell clicked before its first bind.
     */
    private fun handleMediaClick(view: View) {
        (view.tag as? TimelineItemRow)?.also { onMediaClick(it) }
    }

    private fun handleVoiceClick(view: View) {
        (view.tag as? TimelinePatientRow)?.also { onVoiceClick(it) }
    }

    /**
     * Common base so onCreateViewHolder and onBindViewHolder can share one holder type; the root
     * view it keeps is also where the row tag is stored.
     */
    abstract class BaseViewHolder(val view: View): RecyclerView.ViewHolder(view)

    class TextViewHolder(
        view: View
    ): BaseViewHolder(view) {
        /**
         * The !! makes holder creation fail at once if the section layout lacks this view.
         */
        val textView = view.findViewById<TextView>(ViewIds.timeline_section_title)!!
    }

    class DateHeaderViewHolder(
        view: View
    ): BaseViewHolder(view) {
        val headerText = view.findViewById<TextView>(ViewIds.timeline_patient_name)!!

        init {
            // The indicator is made visible once at creation; binding never touches it afterwards.
            view.findViewById<View>(ViewIds.timeline_patient_indicator).setVisible(true)
        }
    }

    /**
     * Holder for item rows that owns the async loads of pictures and voice memos; its loaders come
     * through Koin injection, and loadJob tracks at most one running load per holder.
     */
    class ItemViewHolder(
        view: View
    ): BaseViewHolder(view), KoinComponent {
        private val mediaPresenter by inject<GetFirstTimelineItemPicture>()
        private val voicePresenter by inject<VoiceMessageMemoLoader>()

        /**
         * Only the latest launched load is kept; resetViews cancels it so a recycled cell does not
         * receive results meant for the row it showed before.
         */
        private var loadJob: Job? = null

        // ----------------------------- Labels ------------------------------

        private val contentView = view.findViewById<View>(ViewIds.timeline_item_pictures)!!
        private val titleText = view.findViewById<TextView>(ViewIds.timeline_item_pictures_count)!!
        private val thumbnailContainer = view.findViewById<View>(ViewIds.timeline_item_pictures_placeholder)!!
        private val thumbnailImage = view.findViewById<ImageView>(ViewIds.timeline_item_picture)!!

            /**
             * Playback errors show a toast with the given message, and the accessory view is set
             * INVISIBLE, which keeps its layout space unlike GONE.
             */
            val playerView = view.findViewById<AlbusPlayerView>(ViewIds.timeline_item_player)!!.also {
            it.withListener(ErrorToastListener(ResourceIds.audio_playback_error))
            it.findViewById<View>(ViewIds.player_accessory_view).visibility = View.INVISIBLE
        }





        val timelineIcon = view.findViewById<TimelineIconView>(ViewIds.timeline_item_icon)!!
        val iconContainer = view.findViewById<View>(ViewIds.timeline_item_pin)!!

        val durationContainer = view.findViewById<View>(ViewIds.timeline_item_important)!!
        val durationText = view.findViewById<TextView>(ViewIds.timeline_item_name)!!
        val secondaryText = view.findViewById<TextView>(ViewIds.timeline_item_value)!!
        val badgeText = view.findViewById<TextView>(ViewIds.timeline_item_pdf_badge)!!

        val dateText = view.findViewById<TextView>(ViewIds.timeline_item_observation)!!
        val captionText = view.findViewById<TextView>(ViewIds.timeline_item_hour)!!

        val captionContainer = view.findViewById<View>(ViewIds.timeline_item_hour_separator)!!
        val backgroundView = view.findViewById<View>(ViewIds.timeline_item_hp_color)!!

        val timeText = view.findViewById<TextView>(ViewIds.timeline_item_hp_name)!!
        val overlayView = view.findViewById<View>(ViewIds.timeline_item_rdv_separator)!!
        val footerView = view.findViewById<View>(ViewIds.timeline_item_rdv_link)!!
        /**
         * Read-only tag adapter in a horizontal list, created once per holder and refilled on each
         * bind.
         */
        val voiceAdapter = TagAdapter(isReadOnly = true)
        val voiceList = view.findViewById<RecyclerView>(ViewIds.timeline_item_tags)!!.also {
            it.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            it.adapter = voiceAdapter
        }

        // ----------------------------- Functions ------------------------------

        fun resetViews() {
            // Returns the cell to a blank state: the pending load is cancelled and the player
            // paused before the player, placeholder, picture area and count label are hidden;
            // every load method and the plain bind path start here.
            loadJob?.cancel()
            playerView.pause()
            playerView.setVisible(false)
            thumbnailContainer.setVisible(false)
            contentView.setVisible(false)
            titleText.setVisible(false)
        }

        /**
         * Shows the picture area, clears the previous thumbnail at once, then fetches the picture
         * data for itemId on AppServices.primaryService.
         */
        fun loadPicturesFor(itemId: CabinetObjIdentifier) {
            resetViews()
            contentView.setVisible(true)

            // Clearing before the async load keeps the old row's image from showing while the new
            // one is fetched.
            thumbnailImage.setImageDrawable(null)

            // A fresh CoroutineScope is created per load and only the returned Job is kept, so
            // cancellation goes through loadJob alone.
            loadJob = CoroutineScope(AppServices.primaryService).launch {
                val pictureData = mediaPresenter.run(itemId)

                titleText.text = pictureData.count.toString()


                // The count label shows only for more than one picture: a count of 3 shows "3",
                // while a count of 1 or 0 stays hidden.
                titleText.setVisible(pictureData.count > 1)

                val pictureUrl = pictureData.image
                val blurHash: String? = pictureData.blurHash

                // Three outcomes: no URL and no blurHash shows the placeholder; a blurHash without
                // a URL leaves both placeholder and thumbnail empty; a URL goes to Picasso
                // together with the blurHash.
                if (pictureUrl == null && blurHash == null) {
                    thumbnailContainer.setVisible(true)
                    return@launch
                } else if (pictureUrl == null) {
                    return@launch
                }

                // loadImage may return null, in which case the placeholder is shown; otherwise the
                // request targets the thumbnail and the appear animation starts as soon as the
                // request is queued.
                Picasso.get().loadImage(pictureUrl, blurHash)?.also {
                    it.into(thumbnailImage)
                    thumbnailImage.startAnimation(AnimationUtils.loadAnimation(view.context, AnimIds.picture_appear))

                } ?: run {
                    thumbnailContainer.setVisible(true)
                }

            }
        }

        /**
         * Shows the player at once, then loads the memo for itemId; a null result leaves the
         * player visible but with nothing loaded.
         */
        fun loadVoiceMessageFor(itemId: CabinetObjIdentifier) {
            resetViews()
            playerView.setVisible(true)

            loadJob = CoroutineScope(AppServices.primaryService).launch {
                val voiceMessageMemo = voicePresenter.run(itemId) ?: return@launch

                // Audio memos load from a local file and text memos from a remote URL; autoPlay
                // false means nothing plays until the user starts it.
                when (voiceMessageMemo) {
                    is VoiceMemo.TimelineAudioMemo -> playerView.loadLocalFile(
                        voiceMessageMemo.file, autoPlay = false
                    )
                    is VoiceMemo.TimelineTextMemo -> playerView.loadRemoteUrl(
                        voiceMessageMemo.url, autoPlay = false
                    )
                }
            }
        }

        /**
         * Stops the player after resetting the cell; the adapter calls this for every item holder
         * it finds when attached or detached.
         */
        fun releaseVoice() {
            resetViews()
            playerView.stop()
        }


    }

    /**
     * Replaces all rows; notifyDataSetChanged makes every visible cell rebind.
     */
    fun setItems(newItems: List<TimelineRow>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Appends rows; the inserted range starts at the old size, so 10 existing rows plus 5 new ones
     * gives notifyItemRangeInserted(10, 5).
     */
    fun addItems(newItems: List<TimelineRow>) {
        val nextPosition = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(nextPosition, newItems.size)
    }

    /**
     * Out-of-range positions, including -1, return null instead of throwing.
     */
    fun getItem(position: Int): TimelineRow? {
        return items.getOrNull(position)
    }

    /**
     * The when covers the three row subtypes, and the numbers 0, 1 and 2 must match the branches
     * in onCreateViewHolder, where any other number falls into the item branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is TimelineRow.TimelineSectionRow -> 0
            is TimelineRow.TimelinePatientRow -> 1
            is TimelineRow.TimelineItemRow -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> {
                // Section cells get no click listener, so taps on them reach no callback.
                val cellView = LayoutInflater.from(parent.context).inflate(LayoutIds.cell_timeline_section, parent, false)

                TextViewHolder(
                    cellView
                )
            }
            1 -> {

                val cellView = LayoutInflater.from(parent.context).inflate(LayoutIds.cell_timeline_patient, parent, false)

                // Header taps reach onVoiceClick through the tag set in onBindViewHolder.
                cellView.setOnClickListener(voiceClickListener)

                DateHeaderViewHolder(
                    cellView
                )
            }
            else -> {

                val cellView = LayoutInflater.from(parent.context).inflate(LayoutIds.cell_timeline_item, parent, false)

                cellView.setOnClickListener(mediaClickListener)

                ItemViewHolder(
                    cellView
                ).also {
                    // The delegate is set once per holder here, not on each bind, so every
                    // recycled item cell keeps the adapter's delegate.
                    it.playerView.setMediaPlayerDelegate(mediaPlayerDelegate)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each branch checks both row type and holder type; a mismatched pair binds nothing.
        val item = items[position]


        if (item is TimelineRow.TimelineSectionRow && holder is TextViewHolder) {
            holder.textView.text = item.label

        } else if (item is TimelineRow.TimelinePatientRow && holder is DateHeaderViewHolder) {
            holder.view.tag = item
            holder.headerText.text = item.patient.label

        } else if (item is TimelineRow.TimelineItemRow && holder is ItemViewHolder) {
            // Looks only at the row directly above; at position 0, or when that row is a section
            // or patient row, previousData is null.
            val previousData = items.getOrNull(position - 1) as? TimelineRow.TimelineItemRow

            // The pin marker is only shown when the previous row is not pinned
            val isNextWithSamePatient = previousData?.data?.isPinned == true
            // The pin icon shows only for a pinned row whose previous row is not pinned: pinned
            // after unpinned shows it, pinned after pinned hides it.
            val showBackgroundView = !isNextWithSamePatient

            // Tag read by handleMediaClick when the cell is tapped.
            holder.view.tag = item

            // Both labels are hidden first so a recycled cell does not keep the previous row's
            // text visible; only the constant and care branches below write them again.
            holder.durationText.setVisible(false)
            holder.secondaryText.setVisible(false)
            holder.badgeText.setVisible(item is TimelineRow.TimelineItemRow.PdfTimelineItemRow)

            val isAudioItem = item is TimelineRow.TimelineItemRow.AudioTimelineItemRow
            val isMediaItem = item is TimelineRow.TimelineItemRow.PhotoTimelineItemRow

            // Audio rows load a voice memo, photo rows load pictures, and any other row only
            // resets, which also cancels a load started for this cell's previous row.
            if (isAudioItem) {
                holder.loadVoiceMessageFor(item.data.itemId)
            } else if (isMediaItem) {
                holder.loadPicturesFor(item.data.itemId)
            } else {
                holder.resetViews()
            }

            // Icon choice: constant and care rows pass their own icon, PDF, audio and photo rows
            // use fixed drawables, and every other row gets the document icon.
            if (item is TimelineRow.TimelineItemRow.ConstantTimelineItemRow) {
                holder.timelineIcon.setConstantIcon(item.icon)
                holder.durationText.setTextAndHide(item.name)
                holder.secondaryText.setTextAndHide(item.value)

            } else if (item is TimelineRow.TimelineItemRow.CareTimelineItemRow) {
                holder.timelineIcon.setCareIcon(item.icon)
                holder.durationText.setTextAndHide(item.name)

            } else if (item is TimelineRow.TimelineItemRow.PdfTimelineItemRow) {
                holder.timelineIcon.setIconResource(ColorRes.timeline_icon_color, DrawableRes.timeline_icon_background, DrawableRes.ic_timeline_pdf)

            } else if (isAudioItem) {
                holder.timelineIcon.setIconResource(ColorRes.timeline_icon_color, DrawableRes.timeline_icon_background, DrawableRes.ic_timeline_audio)
            } else if (isMediaItem) {
                holder.timelineIcon.setIconResource(ColorRes.timeline_icon_color, DrawableRes.timeline_icon_background, DrawableRes.ic_timeline_photo)
            } else {
                holder.timelineIcon.setIconResource(ColorRes.timeline_icon_color, DrawableRes.timeline_icon_background, DrawableRes.ic_timeline_document)

            }

            holder.iconContainer.setVisible(item.data.isPinned && showBackgroundView
            )

            holder.durationContainer.setVisible(item.data.isImportant)

            holder.dateText.setTextAndHide(item.data.observation)
            holder.captionText.setTextAndHide(item.data.hour)
            holder.timeText.setTextAndHide(item.data.hpName)

            holder.voiceList.setVisible(item.data.tags.isNotEmpty())
            holder.voiceAdapter.setItemsWithSelection(item.data.tags, item.data.tags)

            // A new stripe drawable is built on each bind from the single hpColor.
            holder.backgroundView.background = ColorStripeDrawable(listOf(item.data.hpColor))

            // These checks read visibility set just above by setTextAndHide, so this order must
            // stay; the stripe follows the hp name, and the separator needs both hour and hp name
            // shown.
            holder.backgroundView.setVisible(holder.timeText.visibility == View.VISIBLE)
            holder.captionContainer.setVisible(holder.captionText.visibility == View.VISIBLE && holder.timeText.visibility == View.VISIBLE)

            holder.footerView.setVisible(item.data.isLinkToRdv)
            // The overlay needs the link flag and at least one of hour or hp name visible; a
            // linked row showing only the hour makes it visible.
            holder.overlayView.setVisible(item.data.isLinkToRdv && (holder.captionText.visibility == View.VISIBLE || holder.timeText.visibility == View.VISIBLE)
            )
        }
    }

    /**
     * Walks every adapter position and releases the voice of each item holder the RecyclerView
     * currently has there; positions without a holder give null and are filtered out.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        (0 until itemCount)
            .map { recyclerView.findViewHolderForAdapterPosition(it) }
            .filterIsInstance<ItemViewHolder>()
            .forEach { it.releaseVoice() }
    }

    /**
     * Same walk on detach, so players are stopped and pending loads cancelled when the adapter
     * leaves the list.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        (0 until itemCount)
            .map { recyclerView.findViewHolderForAdapterPosition(it) }
            .filterIsInstance<ItemViewHolder>()
            .forEach { it.releaseVoice() }
    }

    companion object {
        const val PREFETCH_COUNT = 8
    }
}
