/*
 * Lists constant definitions for the patient named in the host activity's intent, using the same
 * child TimelineSelectFragment layout as the care screen. onViewCreated attaches this view and the
 * patient identifier to the presenter and starts it. showItems then fills the child and wires
 * search and selection. Selection writes the definition id into the activity intent and navigates
 * to the constant value screen.
 */
package com.dornebex.albusair.scenes.timeline.item.select.constant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import app.timeline.select.TimelineSelectPresenter
import app.timeline.select.TimelineView
import selectconstant.TimelineSelectConstantDirections
import app.timeline2.TimelineSelectRow
import com.dornebex.albusair.scenes.timeline.item.TimelineItemActivity
import com.dornebex.albusair.scenes.timeline.item.select.TimelineSelectFragment
import com.dornebex.albusair.utils.navigate
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.setupMenu
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

class TimelineSelectConstantFragment : Fragment(), KoinComponent, TimelineView {

    val presenter by inject<TimelineSelectPresenter>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(IdResources.timelineSelectLayout, container, false)

    /**
     * Stops the presenter whenever the fragment leaves the foreground, while start() is called
     * only from onViewCreated.
     */
    override fun onPause() {
        super.onPause()
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setTitle(ResourceIds.constantTitle)
            // Clears any subtitle another screen of the same activity may have set on the shared
            // action bar.
            subtitle = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Home/up closes the host activity; any other item returns false so it is not consumed
        // here.
        setupMenu(StringResources.homeNavigationTitle) {
            if (it.itemId == android.R.id.home) {
                activity?.finish()
                true
            } else {
                false
            }
        }

        presenter.setValue(this)
        // Throws IllegalStateException when there is no host activity or its intent lacks a
        // patient identifier.
        presenter.setPatientId(checkNotNull(activity?.intent?.getPatientIdentifier()))
        presenter.start()
    }

    /**
     * The safe cast plus apply means nothing happens if the child fragment is not attached.
     */
    override fun showItems(items: List<TimelineSelectRow>) {
        (childFragmentManager.findFragmentById(ViewIds.timelineSelectFragment)
                as? TimelineSelectFragment)?.apply {
            showItems(items)
            setupSearch()
            // Inside apply, activity and this refer to the child fragment, whose activity is the
            // same host as this fragment's.
            setOnItemSelected { item ->
                activity?.intent?.let { intent ->
                    with(TimelineItemActivity) { intent.editExtras {
                        definitionId = item.id.objectId
                    } }
                }
                this.findNavController().navigate(
                    ViewIds.timeline_create_constant,
                    TimelineSelectConstantDirections.actionFragmentTimelineConstantValue(),
                )
            }
            // The add action gets an empty handler, so tapping it does nothing on this screen.
            setOnAddClicked {}
        }
    }
}
