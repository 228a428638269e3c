/*
 * Builds a dismissable overlay of agenda options and wires each option's click to a method of the
 * supplied Listener, passing the overlay itself. During construction it decides whether two rows
 * are shown. The substitute row waits for an asynchronous availability check. The call-squad row
 * depends on a feature flag and the timeline mode. It then gives the injected presenter the
 * display date and this overlay as its view, and starts it. Detaching from the window stops the
 * presenter, so the presenter's Job lives from construction until detach.
 */
package app.scenes.agenda

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import app.cabinet.check.CabinetAvailabilityUseCase
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.permission.CabinetFeatureDecider
import app.services.AppServices
import app.timeline.TimelineDisplayDecider
import app.ui.overlay.DismissableOverlay
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.setHtmlText
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date

@SuppressLint("ViewConstructor")
class AgendaOptionsView(
    activity: Activity,
    displayDate: Date,
    private val listener: Listener
) : DismissableOverlay(activity), AgendaOptionsListener, KoinComponent {

    val presenter: AgendaOptionsPresenter by inject()

    /**
     * Held as a field because its visibility is set later, inside the coroutine launched in init.
     */
    private val substituteView = findViewById<View>(ViewIds.cs_agenda_options_substitute)

    private val featureStateDecider: FeatureDecider by inject()


    init {

        findViewById<TextView>(ViewIds.cs_agenda_options_call_tf)
            .setHtmlText(ResourceIds.ta_agenda_options_call_phone)
            .setOnClickListener(::onSubstituteClick)

        findViewById<TextView>(ViewIds.cs_agenda_options_online)
            .setHtmlText(ResourceIds.ta_agenda_options_online)
            .setOnClickListener(::onFirstOptionClick)

        substituteView
            .setOnClickListener(::onSecondOptionClick)

        // Only an exact true result shows the substitute row; false or null hides it once the use
        // case returns.
        CoroutineScope(AppServices.primaryService).launch {

            substituteView.setVisible(getKoin().get<CabinetAvailabilityUseCase>().run(null) == true)
        }

        findViewById<View>(ViewIds.cs_agenda_options_search)
            .setOnClickListener(::onThirdOptionClick)

        // Shown only when ANY_TIMELINE is enabled and the timeline mode for NoTarget is
        // TIMELINE_INF; both are read once, at construction.
        findViewById<View>(ViewIds.cs_agenda_options_call_squad).setVisible(
            featureStateDecider.isEnabled(FeatureDecider.Feature.ANY_TIMELINE) &&
                    get<TimelineDisplayDecider>().apply(CabinetFeatureDecider.CabinetTarget.NoTarget) ==
                    TimelineDisplayDecider.TimelineDisplayMode.TIMELINE_INF
        )

        findViewById<View>(ViewIds.cs_agenda_options_call_msg)
            .setOnClickListener(::onFourthOptionClick)


        // The presenter gets the constructor's date and this overlay as its view before start is
        // called.
        presenter.apply {
            this.displayDate = displayDate
            view = this@AgendaOptionsView
            start()
        }
    }


    /**
     * Bound to the call-phone text; forwards to the listener's onFirstOptionClick.
     */
    private fun onSubstituteClick(view: View) {
        listener.onFirstOptionClick(this)
    }

    /**
     * Bound to the online text; forwards to the listener's onSecondOptionClick.
     */
    private fun onFirstOptionClick(view: View) {
        listener.onSecondOptionClick(this)
    }

    /**
     * Bound to the substitute row; forwards to the listener's onSubstituteClick.
     */
    private fun onSecondOptionClick(view: View) {
        listener.onSubstituteClick(this)
    }

    private fun onThirdOptionClick(view: View) {
        listener.onThirdOptionClick(this)
    }

    private fun onFourthOptionClick(view: View) {
        listener.onFourthOptionClick(this)
    }

    override fun getLayoutResId() = IdResources.view_agenda_new_options_layout

    /**
     * Stopping here cancels the Job the presenter created in start.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.stop()
    }


    interface Listener {
        fun onSubstituteClick(view: DismissableOverlay)

        fun onFirstOptionClick(view: DismissableOverlay)

        fun onThirdOptionClick(view: DismissableOverlay)

        fun onSecondOptionClick(view: DismissableOverlay)

        fun onFourthOptionClick(view: DismissableOverlay)
    }
}
