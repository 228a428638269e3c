/*
 * Lists care definitions for the patient named in the host activity's intent. The lists are shown
 * in a child TimelineSelectFragment. onViewCreated gives the injected presenter this view and the
 * patient identifier, then starts it. The presenter sends rows back through showItems, which sets
 * up search, selection and add handlers on the child. Picking a row stores its id in the activity
 * intent and navigates to the care form. Adding opens a separate form activity, and a successful
 * result makes the presenter refresh.
 */
package com.dornebex.albusair.scenes.timeline.item.select.care

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import app.snackbar.TimedSnackbar
import selectcare.TimelineSelectCareDirections
import Rg.TimelineSelectCarePresenter
import Rg.TimelineSelectCareView
import app.timeline2.TimelineSelectRow
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.timeline.item.TimelineItemActivity
import com.dornebex.albusair.scenes.timeline.item.select.EvbeLorFormActivity
import com.dornebex.albusair.scenes.timeline.item.select.TimelineSelectFragment
import com.dornebex.albusair.utils.navigate
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.setupMenu
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

class TimelineSelectCareFragment : Fragment(), KoinComponent, TimelineSelectCareView {

    val presenter by inject<TimelineSelectCarePresenter>()
    /**
     * Only the result code is checked; any data intent returned by the form activity is ignored.
     */
    private val launcher = registerActivityResult { code, _ ->
        // A new definition was created: reload the list and confirm it
        if (code == Activity.RESULT_OK) {
            presenter.refresh()
            // The confirmation appears only if the child fragment is found and exposes a non-null
            // wrapper; otherwise the list still refreshes, silently.
            val wrapper = findSelectFragment()?.snackbarWrapper
            if (wrapper != null) {
                TimedSnackbar.make(wrapper, ResourceIds.successMessage).show()
            }
        }
    }

    /**
     * Returns null when no fragment with that id is attached or it has another type, so callers
     * skip their work instead of failing.
     */
    private fun findSelectFragment() =
        childFragmentManager.findFragmentById(ViewIds.timelineSelectFragment) as? TimelineSelectFragment

    /**
     * Read from the host intent on every access; checkNotNull throws IllegalStateException if the
     * fragment is detached or the extra is absent.
     */
    private val patientIdentifier: CabinetObjIdentifier
        get() = checkNotNull(activity?.intent?.getPatientIdentifier())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(IdResources.timelineSelectLayout, container, false)

    /**
     * Stops the presenter started in onViewCreated, so it is stopped each time the view is torn
     * down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(ResourceIds.timelineTitle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Up/home finishes the whole host activity rather than popping a navigation step;
        // returning false lets other items be handled elsewhere.
        setupMenu(StringResources.homeNavigationTitle) {
            if (it.itemId == android.R.id.home) {
                activity?.finish()
                true
            } else {
                false
            }
        }

        // View and patient id are set before start() so both are in place when it runs.
        presenter.setValue(this)
        presenter.setPatientId(patientIdentifier)
        presenter.start()
    }

    override fun showItems(items: List<TimelineSelectRow>) {
        // Rows arriving while the child fragment is missing are dropped.
        val fragment = findSelectFragment() ?: return
        fragment.showItems(items)
        fragment.setupSearch()
        // The child's activity is this fragment's host, so the chosen definition id goes into the
        // shared activity intent rather than into the directions call.
        fragment.setOnItemSelected { item ->
            fragment.activity?.intent?.let { intent ->
                with(TimelineItemActivity) { intent.editExtras {
                    definitionId = item.id.objectId
                } }
            }
            fragment.findNavController().navigate(
                ViewIds.timeline_create_care,
                TimelineSelectCareDirections.actionFragmentTimelineItemForm(),
            )
        }
        fragment.setOnAddClicked {
            // The form only receives the patient's cabinet id; its outcome returns through
            // launcher.
            val newIntent =
                EvbeLorFormActivity.createIntent(patientIdentifier.cabinetId)
            launcher.launch(newIntent)
        }
    }
}
