/*
 * Shows a RecyclerView list of settings rows, built from BannerItem subclasses, each with its own
 * layout or custom view. getItemViewType maps each row class to an integer, and onCreateViewHolder
 * builds a matching holder and attaches the shared click listeners. onBindViewHolder stores the
 * row in the item view's tag and fills the holder from it. onClick and onRowLongClick later read
 * that tag to run the row's action. setRows replaces the whole list, and refreshRow redraws one
 * row.
 */
package app.preferences

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ResourceIds
import app.settings.cabinet.AlteMexView
import app.settings4.BannerItem
import app.settings4.ClickableBanner
import app.settings4.CountNavigateRow
import app.settings4.DebugActionBanner
import app.settings4.EmailDisconnectBanner
import app.settings4.LinkBanner
import app.settings4.NavigateRow
import app.settings4.ReaderRow
import app.settings4.SettingRowSection
import app.settings4.SubtitleRow
import app.settings4.SwitchRow
import app.settings4.TitleBanner
import com.dornebex.albusair.utils.CollectionUtils
import com.dornebex.albusair.utils.setPlaceholderColor
import com.dornebex.albusair.views.form.AlbusSwitch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import ui.reader.CardReaderView

/**
 * The adapter is its own click listener, so every clickable row view shares the single onClick
 * below.
 */
internal class SettingsRowAdapter :
    RecyclerView.Adapter<ItemViewHolder>(),
    View.OnClickListener,
    KoinComponent {
        
        /**
         * Backing list for every adapter query; reads use getOrNull, so an out-of-range position
         * yields null rather than throwing.
         */
        private val rows = ArrayList<BannerItem>()
        
        /**
         * Text colors of the label layout as inflated, used for label rows without a color.
         */
        private var labelTextColors: ColorStateList? = null
        
        /**
         * Each branch must use the same number that getItemViewType returns for that row class.
         * Listeners are attached once here, not per bind. Type 2 gets only a long-click handler,
         * while types 7, 8 and the fallback get no click listener.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return when (viewType) {
                0 -> {
                    val alteMexView = AlteMexView(parent.context)
                    alteMexView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    alteMexView.setOnClickListener(this)
                    ItemViewHolder.CabinetViewHolder(alteMexView)
                }
                1 -> {
                    val inflatedView = LayoutInflater.from(parent.context).inflate(IdResources.rowTitleSubtitle, parent, false)
                    inflatedView.setOnClickListener(this)
                    ItemViewHolder.TitleSubtitleViewHolder(inflatedView)
                }
                2 -> {
                    val inflatedView = LayoutInflater.from(parent.context).inflate(IdResources.rowText, parent, false)
                    inflatedView.setOnLongClickListener(::onRowLongClick)
                    ItemViewHolder.TextViewHolder(inflatedView)
                }
                3 -> {
                    val inflatedView = LayoutInflater.from(parent.context).inflate(IdResources.rowTextIcon, parent, false)
                    inflatedView.setOnClickListener(this)
                    ItemViewHolder.TextIconViewHolder(inflatedView)
                }
                4 -> {
                    val inflatedView = LayoutInflater.from(parent.context).inflate(IdResources.rowValue, parent, false)
                    inflatedView.setOnClickListener(this)
                    ItemViewHolder.ValueViewHolder(inflatedView)
                }
                5 -> {
                    val inflatedView = LayoutInflater.from(parent.context).inflate(IdResources.rowHeader, parent, false)
                    inflatedView.setOnClickListener(this)
                    ItemViewHolder.HeaderViewHolder(inflatedView)
                }
                7 -> {
                    val albusSwitch = AlbusSwitch(parent.context)
                    albusSwitch.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    albusSwitch.hideSeparator(true)
                    ItemViewHolder.SwitchViewHolder(albusSwitch)
                }
                8 -> {
                    val inflatedView = LayoutInflater.from(parent.context).inflate(IdResources.rowLabel, parent, false)
                    // Captures the layout's default label colors so that binding can restore them
                    // later.
                    ItemViewHolder.LabelViewHolder(inflatedView).also { labelTextColors = it.textView.textColors }
                }
                9 -> {
                    val inflatedView = LayoutInflater.from(parent.context).inflate(IdResources.rowDetail, parent, false)
                    inflatedView.setOnClickListener(this)
                    ItemViewHolder.DetailViewHolder(inflatedView)
                }
                10 -> {
                    val cardReaderView = CardReaderView(parent.context)
                    cardReaderView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    cardReaderView.setOnClickListener(this)
                    ItemViewHolder.ReaderViewHolder(cardReaderView)
                }
                else -> {
                    val inflatedView = LayoutInflater.from(parent.context).inflate(IdResources.rowImageTextImage, parent, false)
                    ItemViewHolder.ImageTextImageViewHolder(inflatedView)
                }
            }
        }
        
        /**
         * Runs the common steps first, then the holder-specific ones. The tag must be set here,
         * because the click handlers find the row only through it.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val row = rows.getOrNull(position)
            holder.itemView.tag = row
            // Only VisibleState rows are enabled; a ReadOnly or null row is disabled.
            holder.itemView.isEnabled = row?.state is BannerItem.BannerState.VisibleState
            // A ReadOnly state supplies its own alpha; any other state, or a null row, gets full
            // opacity.
            holder.itemView.alpha = (row?.state as? BannerItem.BannerState.ReadOnly)?.alpha ?: 1f
            when (holder) {
                is ItemViewHolder.CabinetViewHolder -> (row as? ClickableBanner)?.let { item ->
                    holder.cabinetView.setCabinet(item)
                }
                is ItemViewHolder.ReaderViewHolder -> (row as? ReaderRow).let { item ->
                    holder.readerView.bind(item?.readerId.orEmpty(), item?.name.orEmpty())
                    // The chevron appears only when the row has an onClick, which is the same
                    // callback onClick invokes for a ReaderRow.
                    holder.readerView.setChevronVisible(item?.onClick != null)
                }
                is ItemViewHolder.TitleSubtitleViewHolder -> {
                    // The subtitle is a fixed resource; only the title comes from the row, as its
                    // email address.
                    holder.subtitleTextView.setText(ResourceIds.emailDisconnectSubtitle)
                    holder.titleTextView.setText((row as? EmailDisconnectBanner)?.emailAddress)
                }
                is ItemViewHolder.TextViewHolder -> {
                    // Formats the fixed version string resource with three literal arguments;
                    // nothing from the row is used.
                    holder.textView.setText(holder.itemView.context.getString(ResourceIds.appVersionFormat, "\ud83d\udc9a", "5.5.2", "20472"))
                }
                is ItemViewHolder.TextIconViewHolder -> {
                    // When the LinkBanner has no endIcon, the drawable is cleared so a recycled
                    // view does not keep the previous row's icon.
                    holder.titleTextView.setText((row as? LinkBanner)?.title)
                    (row as? LinkBanner)?.endIcon?.let { holder.iconImageView.setImageResource(it) } ?: holder.iconImageView.setImageDrawable(null)
                }
                is ItemViewHolder.ValueViewHolder -> {
                    holder.textView.setText((row as? NavigateRow)?.title)
                }
                is ItemViewHolder.HeaderViewHolder -> {
                    holder.titleTextView.setText((row as? SubtitleRow)?.title)
                    holder.subtitleTextView.setText((row as? SubtitleRow)?.subtitle)
                    // A null row or disabled SubtitleRow passes false, since the comparison is
                    // with true.
                    holder.subtitleTextView.setPlaceholderColor((row as? SubtitleRow)?.enabled == true)
                }
                is ItemViewHolder.SwitchViewHolder -> {
                    (row as? SwitchRow)?.let { item ->
                        holder.switch.setOnCheckedChangeListener(NoOpSwitchListener::onCheckedChanged)
                        // The no-op listener installed just before this line keeps setChecked from
                        // reaching the previous row's callback when the holder is recycled. The
                        // row's own listener is attached only after the state is set.
                        holder.switch.setLabel(item.title)
                        holder.switch.setChecked(item.isChecked())
                        holder.switch.setOnCheckedChangeListener(SwitchCheckListener(item)::onCheckedChanged)
                    }
                }
                is ItemViewHolder.ImageTextImageViewHolder -> {
                    // Both side images stay hidden, leaving only white section title text.
                    holder.trailingImageView.isVisible = false
                    holder.leadingImageView.isVisible = false
                    holder.textView.setText((row as? SettingRowSection)?.title)
                    holder.textView.setTextColor(Color.WHITE)
                }
                is ItemViewHolder.LabelViewHolder -> {
                    (row as? TitleBanner).let { item ->
                        holder.textView.setText(item?.title)
                        // A row color is a resource id resolved against the view's context.
                        // Without one, the captured default colors are reapplied, so a recycled
                        // label does not keep an earlier row's color.
                        item?.color?.let { colorId ->
                            holder.textView.setTextColor(ContextCompat.getColor(holder.view.context, colorId))
                        } ?: labelTextColors?.let { holder.textView.setTextColor(it) }
                    }
                }
                is ItemViewHolder.DetailViewHolder -> {
                    (row as? CountNavigateRow).let { item ->
                        holder.titleTextView.setText(item?.title)
                        item?.let { countNavigateRow ->
                            if (countNavigateRow.count == 0L) {
                                // A count of zero hides the subtitle entirely.
                                holder.subtitleTextView.isVisible = false
                            } else {
                                holder.subtitleTextView.isVisible = true
                                val countText = countNavigateRow.count.toString()
                                val isLargeCount = countNavigateRow.count > 9L
                                // Passes the digit string, a flag set when the count exceeds 9 and
                                // a "9+" lambda to CollectionUtils.applyIf. For example, a count
                                // of 12 sets the flag, while 9 does not.
                                holder.subtitleTextView.text = CollectionUtils.applyIf(countText, isLargeCount) { "9+" }
                            }
                        }
                    }
                }
            }
        }
        
        override fun getItemCount() = rows.size
        
        /**
         * A null row or any unmatched class falls to 6, which onCreateViewHolder's else branch
         * turns into an ImageTextImageViewHolder bound from SettingRowSection.
         */
        override fun getItemViewType(position: Int): Int {
            return when (rows.getOrNull(position)) {
                is ClickableBanner -> 0
                is ReaderRow -> 10
                is EmailDisconnectBanner -> 1
                is DebugActionBanner -> 2
                is LinkBanner -> 3
                is NavigateRow -> 4
                is SubtitleRow -> 5
                is SwitchRow -> 7
                is TitleBanner -> 8
                is CountNavigateRow -> 9
                else -> 6
            }
        }
        
        /**
         * Looks the row up with indexOf, which uses equals, and silently ignores rows not in the
         * list. The redraw is launched on the main dispatcher, so callers need not be on the UI
         * thread.
         */
        fun refreshRow(row: BannerItem) {
            val index = rows.indexOf(row)
            if (index < 0) return
            CoroutineScope(Dispatchers.Main).launch {
                notifyItemChanged(index)
            }
        }
        
        /**
         * Copies the given rows into the adapter's own list, so later changes to the caller's list
         * are not seen. The whole list is then redrawn.
         */
        fun setRows(newRows: List<BannerItem>) {
            rows.clear()
            rows.addAll(newRows)
            notifyDataSetChanged()
        }
        
        override fun onClick(view: View?) {
            // Views without a tag, or rows of an unlisted class, do nothing. The tag is the row
            // set during binding.
            val tag = view?.tag ?: return
            when (tag) {
                is EmailDisconnectBanner -> tag.disconnect()
                is LinkBanner -> tag.linkAction()
                is NavigateRow -> tag.navigateAction()
                is SubtitleRow -> tag.navigateAction()
                is ClickableBanner -> tag.let { item ->
                    item.onClick(item.cabinetId)
                }
                is CountNavigateRow -> tag.navigateAction()
                is ReaderRow -> tag.onClick?.invoke()
            }
        }
        
        /**
         * The long click is reported as handled whether or not the tag is a DebugActionBanner, and
         * a null debugAction is skipped.
         */
        private fun onRowLongClick(view: View): Boolean {
            return if (view.tag is DebugActionBanner) {
                (view.tag as? DebugActionBanner)?.debugAction?.invoke()
                true
            } else true
        }
        
        companion object
    }
