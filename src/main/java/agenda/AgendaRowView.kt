/*
 * Displays one agenda appointment row and binds an RdvAgendaRow to its text, tag icons, dimming,
 * birthday pulse, colour stripe, state button and avatar. setRdvRow is the entry point and must
 * run before startPulse or stopPulse do anything. It fills the summary at once, then loads tags in
 * a coroutine, adds their icons and rebuilds the summary. rowJob, rdvRow and pendingStateAction
 * survive rebinds of the same view. That lets a late tag load be cancelled and a pending state
 * event be flushed. State-button clicks are logged only after one second without another click.
 */
package agenda

import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import animations.AnimationUtils2
import app.drawable.ColorStripeDrawable
import app.ids.DimenIds
import app.ids.IdResources
import app.ids.ViewIds
import app.images.transform.CircleCropTransformation
import app.rdv.agenda.RdvAgendaRow
import app.rdv.agenda2.RetrieveRdvTags
import app.scenes.mappers.RdvTypeStatusMapper
import app.services.AppServices
import attendance.AttendanceStatus
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.resolvers.agenda.RdvTagIcon
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.dim
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.restoreAlpha
import com.dornebex.albusair.utils.withInt
import com.dornebex.albusair.utils.withString
import com.dornebex.albusair.views.view.StateButtonView
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import spans.EllipsisSpan

class AgendaRowView(
    context: Context
) : FrameLayout(context), KoinComponent {

    /**
     * Called on every state-button click, before the delayed analytics event is scheduled.
     */
    private var onRdvStateClick: () -> Unit = {}
    /**
     * Sent as "origin" in the care-state event; read when the button is clicked.
     */
    private var origin: String = "list"

    private val titleView: TextView
    private val subtitleView: TextView
    private val summaryView: TextView
    private val iconContainer: ViewGroup
    private val photoView: ImageView
    private val tagImageView: ImageView
    private val pulseAnimation: LottieAnimationView
    private val emptyTagView: View
    private val stateButton: StateButtonView

    /**
     * Used as the end margin after each tag icon.
     */
    private val iconSpacing = get<Resources>().getDimension(DimenIds.tagIconSpacing).toInt()
    private val nextStateResolver by inject<app.scenes.mappers.RdvTypeStatusMapper>()
    private val retrieveRdvTags by inject<RetrieveRdvTags>()

    /**
     * Tag-loading job of the current bind; cancelled on rebind so a previous row's tags are not
     * added to this row.
     */
    private var rowJob: Job? = null
    /**
     * Null until the first bind, so startPulse and stopPulse do nothing before it.
     */
    private var rdvRow: RdvAgendaRow? = null
    /**
     * Care-state event waiting out its one-second delay; null when none is queued.
     */
    private var pendingStateAction: CareStateRunnable? = null

    init {
        LayoutInflater.from(context).inflate(IdResources.agendaRowView, this)
        titleView = findViewById(ViewIds.title)
        subtitleView = findViewById(ViewIds.subtitle)
        summaryView = findViewById(ViewIds.summary)
        iconContainer = findViewById(ViewIds.iconContainer)
        photoView = findViewById(ViewIds.photo)
        tagImageView = findViewById(ViewIds.tagImage)
        pulseAnimation = findViewById(ViewIds.pulseAnimation)
        emptyTagView = findViewById(ViewIds.emptyTag)
        stateButton = findViewById(ViewIds.stateButton)
    }

    /**
     * A null result means the click schedules no event.
     */
    private fun stateLabel(rdvRow: RdvAgendaRow): String? {
        return when (nextStateResolver.apply(rdvRow)) {
            AttendanceStatus.UNKNOWN ->
                "unset"
            AttendanceStatus.MISSED ->
                "missed"
            AttendanceStatus.DONE ->
                "done"
            AttendanceStatus.UNACCOMPLISHED ->
                "unaccomplished"
            else -> null
        }
    }

    /**
     * Both width and height get this value, so text tags wrap their content in each direction.
     */
    private fun tagIconSize(icon: RdvTagIcon): Int {
        return when (icon) {
            is RdvTagIcon.Drawable -> get<Resources>().getDimension(DimenIds.tagIconSize).toInt()
            is RdvTagIcon.Text -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    // When the text is cut, it ends before the first cut span and gets an ellipsis instead
    private fun addEllipsisListener(view: TextView, onEllipsis: () -> Unit = {}) {
        // The listener removes itself first, so each registration acts on a single draw.
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                view.viewTreeObserver.removeOnPreDrawListener(this)
                // Only the first line is checked; with no layout yet this gives 0 and the text is
                // left as drawn.
                val ellipsisStart = view.layout?.getEllipsisStart(0) ?: 0
                if (ellipsisStart > 0) {
                    // Of the EllipsisSpans starting before the cut, the one starting last is
                    // chosen. Example: spans over "abc" (0–3), "defg" (3–7) and "hi" (7–9), cut at
                    // 5, give "abc…". No segment is shown half-cut.
                    val spans = view.text.takeIf { it is Spanned }?.let {
                        (it as Spanned).getSpans(0, ellipsisStart, EllipsisSpan::class.java)
                    }
                    spans?.maxByOrNull { (view.text as Spanned).getSpanStart(it) }?.let {
                        val spanStart = (view.text as Spanned).getSpanStart(it)
                        val text = SpannableStringBuilder()
                        text.append(view.text.subSequence(0, spanStart))
                        text.append("\u2026", EllipsisSpan(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        onEllipsis()
                        view.text = text
                        // Returning false cancels this draw so the shortened text is laid out
                        // first. Without a matching span, the default ellipsis stays.
                        return false
                    }
                }
                return true
            }
        })
    }

    /**
     * Each ngaps entry gets its own span with no separator. An empty list gives empty text.
     */
    private fun buildSummary(rdvRow: RdvAgendaRow): SpannableStringBuilder {
        return rdvRow.ngaps.joinTo(SpannableStringBuilder(), "") {
            SpannableStringBuilder(it).apply { setSpan(EllipsisSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
    }

    /**
     * Both pulse methods act only when the bound row shows a birthday.
     */
    fun startPulse() {
        val isBirthDay = rdvRow?.displayBirthday ?: false
        if (isBirthDay) {
            AnimationUtils2.start(pulseAnimation)
        }
    }

    fun stopPulse() {
        val isBirthDay = rdvRow?.displayBirthday ?: false
        if (isBirthDay) {
            AnimationUtils2.stop(pulseAnimation)
        }
    }

    fun setOnRdvStateClickListener(callback: () -> Unit) {
        onRdvStateClick = callback
    }

    fun setOrigin(origin: String) {
        this.origin = origin
    }

    @SuppressLint("ResourceType")
    fun setRdvRow(rdvRow: RdvAgendaRow) {
        this.rdvRow = rdvRow
        // If the view is rebound to another appointment, the queued event is removed and logged at
        // once. It is then neither lost nor delayed. For the same appointment it stays queued.
        pendingStateAction?.let {
            if (it.rdvId != rdvRow.identifier) {
                removeCallbacks(it)
                it.run()
                pendingStateAction = null
            }
        }
        titleView.text = rdvRow.name
        subtitleView.text = rdvRow.info
        // Registered before the text is set, so the next draw checks this summary.
        addEllipsisListener(summaryView)
        summaryView.text = buildSummary(rdvRow)
        summaryView.hideIfBlank()
        // Old icons and the old job are cleared before the new load starts.
        iconContainer.removeAllViews()
        rowJob?.cancel()
        rowJob = CoroutineScope(AppServices.primaryService).launch {
            val tags = retrieveRdvTags.run(rdvRow)
            tags.forEach { tag ->
                val iconView: View = when (tag.icon) {
                    is RdvTagIcon.Drawable -> {
                        val imageView = ImageView(context)
                        imageView.setImageResource(tag.icon.icon)
                        imageView.setColorFilter(ContextCompat.getColor(imageView.context, tag.color))
                        // Each icon starts invisible and fades in.
                        imageView.alpha = 0f
                        imageView.animate().alpha(1f).start()
                        imageView
                    }
                    is RdvTagIcon.Text -> {
                        val textView = TextView(context)
                        textView.setText(tag.icon.text)
                        textView.setTextColor(ContextCompat.getColor(textView.context, tag.color))
                        textView.alpha = 0f
                        textView.animate().alpha(1f).start()
                        textView
                    }
                }
                val size = tagIconSize(tag.icon)
                val params = LinearLayout.LayoutParams(size, size)
                params.marginEnd = iconSpacing
                params.gravity = Gravity.CENTER
                iconContainer.addView(iconView, params)
            }
            // Logged once per completed tag load, even when there are no tags.
            Analytics.logEvent(
                "agenda_list_icons_numbers",
                Bundle().withInt("value_num", tags.size)
            )
            // Fires only if the summary gets cut. Equal counts give "both", more tags than ngaps
            // give "icon", otherwise "care". Example: 3 tags and 2 ngaps give "icon".
            addEllipsisListener(summaryView) {
                Analytics.logEvent(
                    "agenda_list_icons_max",
                    Bundle().withString("cause",
                        when {
                            tags.size == rdvRow.ngaps.size -> "both"
                            tags.size > rdvRow.ngaps.size ->
                                "icon"
                            else -> "care"
                        }
                    )
                )
            }
            // The full text is set again, which also undoes an earlier cut. The listener just
            // added then measures it with the icons in place.
            summaryView.text = buildSummary(rdvRow)
            summaryView.hideIfBlank()
        }
        // Past or absence rows are dimmed; the others restore alpha, since a reused view may still
        // be dimmed.
        if (!rdvRow.isPast && !rdvRow.isAbsence) {
            titleView.restoreAlpha()
            subtitleView.restoreAlpha()
            summaryView.restoreAlpha()
            photoView.restoreAlpha()
            iconContainer.restoreAlpha()
            tagImageView.restoreAlpha()
        } else {
            titleView.dim()
            subtitleView.dim()
            summaryView.dim()
            photoView.dim()
            iconContainer.dim()
            tagImageView.dim()
        }
        if (rdvRow.displayBirthday) {
            // Resetting first restarts the animation from its beginning on each bind.
            AnimationUtils2.reset(pulseAnimation)
            AnimationUtils2.start(pulseAnimation)
        } else {
            AnimationUtils2.stop(pulseAnimation)
        }
        // Shows the stripe drawable for a non-empty colour list, otherwise the placeholder.
        if (!rdvRow.colors.isNullOrEmpty()) {
            emptyTagView.visibility = View.GONE
            tagImageView.visibility = View.VISIBLE
            rdvRow.colors?.let { tagImageView.setImageDrawable(ColorStripeDrawable(it)) }
        } else {
            tagImageView.visibility = View.GONE
            emptyTagView.visibility = View.VISIBLE
        }
        stateButton.visibility = View.VISIBLE
        stateButton.setRdvDoneState(rdvRow.rdvDoneState)
        // Replaced on each bind so the click uses this row's data.
        stateButton.setOnRdvStateClickListener {
            // Computed before onRdvStateClick runs.
            val state = stateLabel(rdvRow)
            onRdvStateClick()
            // The state change is only logged once the user stops clicking for a second
            removeCallbacks(pendingStateAction)
            // Example: clicks at 0 s and 0.6 s log one event at 1.6 s, with the value of the
            // second click.
            pendingStateAction = state?.let { CareStateRunnable(rdvRow.identifier, origin, it) }
            pendingStateAction?.let { postDelayed(it, 1000) }
        }
        // The avatar is loaded into photoView, cropped to a circle.
        Picasso.get().load(rdvRow.avatarUrl).transform(CircleCropTransformation()).into(photoView)
    }

    /**
     * rdvId is kept public so setRdvRow can tell whether the queued event belongs to the newly
     * bound row.
     */
    private class CareStateRunnable(val rdvId: CabinetObjIdentifier, private val origin: String, private val value: String) : Runnable {
        override fun run() {
            Analytics.logEvent(
                "agenda_care_state_changed",
                Bundle().withString("origin", origin).withString("value", value)
            )
        }
    }
}
