/*
 * Renders a patient's treatment summaries as RecyclerView rows. Each row shows a Compose list of
 * cares, a label, a care-location line with an optional inline icon, and the status of the health
 * professional who carries out the treatment. setTreatments replaces the backing list, and
 * hideDetails sets a flag that every bind applies; both trigger a full rebind. Every inflated row
 * shares this adapter as its click listener. onBindViewHolder stores the bound treatment in the
 * row's tag, and onClick reads it back to invoke the registered callback.
 */
package com.dornebex.albusair.scenes.prescription.edit

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.resolvers.agenda.RdvTagIcon
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentSummaryData
import com.dornebex.albusair.utils.addFlaggedItem
import com.dornebex.albusair.utils.appendIf
import com.dornebex.albusair.utils.dpToPx
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.toJsonArray
import com.google.gson.reflect.TypeToken
import app.compose.prescription.ActView
import app.date.DateParseFormatMapper
import app.date.MultiFormatDateParser
import app.drawable.ColorStripeDrawable
import app.di.DateFormats
import app.di.GsonFactory
import text.format.HtmlTextFormatter
import app.presentation.mapping.CabinetItemMapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import agenda.predicates.IsHomeLikeLocationPredicate
import app.data2.CabinetModelRepository
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.prescription.mapping.TreatmentIntervalFormatter
import app.scenes.mappers.BridgeTreatmentSummaryFormatter

class TreatmentsAdapter(
    private val patientId: CabinetObjIdentifier
) : RecyclerView.Adapter<TreatmentsAdapter.ViewHolder>(),
    KoinComponent,
    View.OnClickListener{

    private companion object {
        /**
         * Computed once, when the companion is first used, and applied as both the width and the
         * height of the care-location icon bounds.
         */
        private val ICON_SIZE_PX = 12.dpToPx()
    }

    /**
     * Looks up every child view once, when the holder is created, so rebinding a recycled row does
     * not repeat findViewById.
     */
    class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        val detailsContainer: View = view.findViewById(ViewIds.treatment_details_container)
        val composeView: ComposeView = view.findViewById(ViewIds.treatment_cares)
        val titleView: TextView = view.findViewById(ViewIds.treatment_label)
        val locationView: TextView = view.findViewById(ViewIds.treatment_location)
        val iconView: ImageView = view.findViewById(ViewIds.treatment_hp_icon)
        val statusView: TextView = view.findViewById(ViewIds.treatment_hp_name)
    }
    private val context by inject<Context>()
    private val hpExecuteService by inject<CabinetModelRepository>()
    private val intervalFormatter by inject<TreatmentIntervalFormatter>()
    private val labelFormatter by inject<BridgeTreatmentSummaryFormatter>()
    private val dateParser by inject<MultiFormatDateParser>()
    /**
     * Reading dateParser here resolves that injected parser while the adapter is being
     * constructed, unlike the other injected fields, which resolve on first use.
     */
    private val timeFormatter = DateParseFormatMapper(
        dateParser,
        DateFormats.formatterFor("HH:mm")
    )
    private val careLocationPolicy by inject<IsHomeLikeLocationPredicate>()
    private val iconMapper by inject<CabinetItemMapper>()
    /**
     * Only hideDetails writes this, and it only sets it to true. Once the details are hidden, they
     * stay hidden for every row for the life of the adapter.
     */
    private var detailsHidden = false

    private var onItemClickListener: ((BridgeTreatmentSummaryData) -> Unit)? = null
    /**
     * The adapter's own list: setTreatments copies the caller's elements into it, so later changes
     * to the caller's list object do not reach the adapter.
     */
    private val treatments = ArrayList<BridgeTreatmentSummaryData>()

    fun hideDetails() {
        detailsHidden = true
        // Every row's visibility depends on this flag, so all rows are rebound rather than a
        // single position.
        notifyDataSetChanged()
    }

    fun setTreatments(treatments: List<BridgeTreatmentSummaryData>) {
        // Replaces the contents rather than appending; duplicate entries in the input are kept as
        // separate rows.
        this.treatments.clear()
        this.treatments.addAll(treatments)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ((BridgeTreatmentSummaryData) -> Unit)?) {
        onItemClickListener = listener
    }

    private fun bindDetailsVisibility(holder: ViewHolder) {
        holder.detailsContainer.visibility = if (detailsHidden) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun displayCares(holder: ViewHolder, treatment: BridgeTreatmentSummaryData) {
        holder.composeView.setContent {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize()
            ) {
                // Emits one ActView per care, in list order. Identical "ngap (cotation)" strings
                // are merged after sorting, and eachCount keeps first-seen order. For example,
                // AMI/1 twice and AIS/3 once become "AIS (3)" and "2xAMI (1)". A null hour passes
                // a null time.
                treatment.cares.map { care ->
                    ActView(
                        care.hour?.let { timeFormatter.apply(it) },
                        care.cares.map { "${it.ngap} (${it.cotation})" }
                            .sorted()
                            .groupingBy { it }
                            .eachCount()
                            .map { (key, value) ->
                                if (value > 1) "${value}x$key" else key
                            },
                        ArrayList<RdvTagIcon>().apply {
                            // Tags are assembled in a fixed order: MAU, then MCI, then night
                            // increase.
                            this.addFlaggedItem(care.mau,
                                RdvTagIcon.Text(ResourceIds.tag_mau)
                            )
                            this.addFlaggedItem(care.mci,
                                RdvTagIcon.Text(ResourceIds.tag_mci)
                            )
                            this.addFlaggedItem(care.nightIncrease,
                                RdvTagIcon.Drawable(DrawableRes.ic_night_increase)
                            )
                        }
                    )
                }
            }
        }
    }

    private fun bindLabel(holder: ViewHolder, treatment: BridgeTreatmentSummaryData) {
        holder.titleView.text = labelFormatter.apply(treatment)
        holder.titleView.hideIfBlank()
    }

    private fun bindHpExecuteStatus(holder: ViewHolder, treatment: BridgeTreatmentSummaryData) {
        // With no executing professional id, the row shows the fixed "no professional" text and no
        // icon, and no lookup is made.
        if (treatment.hpExecuteId.isNullOrEmpty()) {
            holder.iconView.visibility = View.GONE
            holder.statusView.setText(ResourceIds.no_hp_execute)
            return
        }
        // Holders are recycled, so the icon and text are cleared before the lookup. Otherwise an
        // early return below would leave the previous row's name and colour stripe visible.
        holder.iconView.visibility = View.GONE
        holder.statusView.text = null
        // The lookup is scoped to the patient's cabinet. If either the lookup or the mapping
        // yields null, the status stays empty.
        val hpExecute = hpExecuteService.findHpExecute(
            treatment.hpExecuteId,
            patientId.cabinetId
        ) ?: return
        val hpDescription = iconMapper.apply(hpExecute) ?: return
        holder.iconView.visibility = View.VISIBLE
        holder.iconView.setImageDrawable(ColorStripeDrawable(hpDescription.colors))
        holder.statusView.text = hpDescription.name
    }

    private fun bindCareLocation(holder: ViewHolder, treatment: BridgeTreatmentSummaryData) {
        val locationType = CareLocationType.fromIndex(treatment.careLocationType)
        val locationLabel = HtmlTextFormatter.run {
            context.getString(locationType.labelResId).lowercase().formatHtml()
        }

        // The cabinet test compares raw values and is checked before the home-like policy, so a
        // cabinet location always gets the cabinet icon.
        val isCabinet = treatment.careLocationType == CareLocationType.CABINET.rawValue
        val isHomeLike = careLocationPolicy.apply(locationType)

        val icon = when {
            isCabinet -> ContextCompat.getDrawable(context, DrawableRes.ic_cabinet)
            isHomeLike -> ContextCompat.getDrawable(context, DrawableRes.ic_home)
            else -> null
        }

        // The intervals are serialised to a JSON array and parsed back through a TypeToken to
        // obtain a typed List<TreatmentInterval> for the formatter.
        val intervals = GsonFactory.gson.fromJson<List<TreatmentInterval>>(
            treatment.intervals.toJsonArray(),
            object : TypeToken<List<TreatmentInterval>>() {}.type
        )

        val locationText = intervalFormatter.apply(intervals)

        val locationSpannable = icon?.let {
            // A drawable needs bounds before ImageSpan can draw it; it is also tinted so it
            // matches the location colour.
            it.setBounds(0, 0, ICON_SIZE_PX, ICON_SIZE_PX)
            DrawableCompat.setTint(it, context.getColor(ColorRes.care_location_icon_tint))
            SpannableStringBuilder().apply {
                this.appendIf(!treatment.isSessionTreatment, " (")
                append(" \u00A0$locationLabel")
                this.appendIf(!treatment.isSessionTreatment, ")")
                // The icon replaces the space placed before the label
                val start = if (!treatment.isSessionTreatment) 2 else 0
                setSpan(ImageSpan(it, ImageSpan.ALIGN_BASELINE), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } ?: SpannableStringBuilder().apply {
            this.appendIf(!treatment.isSessionTreatment, " (")
            append(locationLabel)
            this.appendIf(!treatment.isSessionTreatment, ")")
        }

        // Order matters: interval text first, then the public-holiday note, then the no-increase
        // note (only when the holiday flag is also set), then the location part. Session
        // treatments never show either holiday note.
        val combined = SpannableStringBuilder().apply {
            append(locationText)
            this.appendIf(!treatment.isSessionTreatment && treatment.careOnPublicHoliday,
                " ${context.getString(ResourceIds.public_holiday)}"
            )
            this.appendIf(!treatment.isSessionTreatment
                        && treatment.careOnPublicHoliday
                        && treatment.increaseOnPublicHolidayDisabled,
                context.getString(ResourceIds.public_holiday_no_increase)
            )
            append(locationSpannable)
        }

        holder.locationView.text = combined
        holder.locationView.hideIfBlank()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val treatment = treatments[position]
        // The tag is how onClick finds which treatment a tapped row shows, since one listener
        // serves all rows.
        holder.itemView.tag = treatment
        bindDetailsVisibility(holder)
        displayCares(holder, treatment)
        bindLabel(holder, treatment)
        bindCareLocation(holder, treatment)
        bindHpExecuteStatus(holder, treatment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(IdResources.item_treatment, parent, false)
                .apply { setOnClickListener(this@TreatmentsAdapter) }
        )
    }

    override fun getItemCount() = treatments.size

    /**
     * Clicks on views without a treatment tag are ignored, and a null callback makes the click a
     * no-op.
     */
    override fun onClick(v: View?) {
        val tag = v?.tag
        if (tag is BridgeTreatmentSummaryData) {
            onItemClickListener?.invoke(tag)
        }
    }
}
