/*
 * Lists a patient's timeline definitions and sends the user to the definition form. The injected
 * presenter gets this view and the patient identifier from the host activity's intent in
 * onViewCreated, is started there, and is stopped in onDestroyView. The rows come back through
 * showItems, which passes them to the child select fragment and installs its row and button
 * handlers. Both handlers write settings into the activity intent through
 * SolsaBexActivity.editSettings before navigating to the form. A fragment-result listener turns
 * the change the form reports into a snackbar.
 */
package com.dornebex.albusair.scenes.home.setting.timeline.select.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.scenes.home.setting.timeline.SolsaBexActivity
import com.dornebex.albusair.scenes.home.setting.timeline.select.SolsaBexSelectFragment
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.utils.setupMenu
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import res.Layouts
import res.Menus
import res.Strings
import app.ids.ViewIds
import app.snackbar.TimedSnackbar
import norvotia.NorvoTiaPresenter
import norvotia.NorvoTiaView
import norvotia.SolsaBexDirections
import timeline.settings.DefinitionChange
import timelineitems.SolsaBexItem

class SolsaBexCaresFragment : Fragment(), KoinComponent, NorvoTiaView {

    val presenter: NorvoTiaPresenter by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(Layouts.layoutSolsaBexCares, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.stop()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so the title and subtitle are set again each
        // time the fragment becomes visible.
        val supportActionBar = (activity as? AppCompatActivity)?.supportActionBar
        supportActionBar?.apply {
            setTitle(Strings.norvoTiaTitle)
            setSubtitle(Strings.norvoTiaSubtitle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMenu(
            menuRes = Menus.solsaBexCares,
            onMenuItemSelected = { menuItem ->
                if (menuItem.itemId == android.R.id.home) {
                    activity?.finish()
                    true
                } else {
                    false
                }
            }
        )

        // Shows a notice when the definition form reports what it changed
        setFragmentResultListener("com.dornebex.albusair.extra.KEY_DEFINITION_FORM") { _, bundle ->
            val formResult =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        "com.dornebex.albusair.extra.KEY_DEFINITION_FORM_IS_RESULT",
                        DefinitionChange::class.java
                    )
                } else {
                    bundle.getSerializable("com.dornebex.albusair.extra.KEY_DEFINITION_FORM_IS_RESULT")
                } as DefinitionChange?

            val resourceId = formResult?.run {
                when (this) {
                    DefinitionChange.CREATED -> {
                        Strings.titleDefinitionCreated
                    }
                    DefinitionChange.UPDATED -> {
                        Strings.titleDefinitionUpdated
                    }
                    DefinitionChange.DELETED -> {
                        Strings.titleDefinitionDeleted
                    }
                }
            }

            resourceId?.let { messageId ->
                activity?.run {
                    TimedSnackbar.showWarning(this, messageId)
                        .show()
                }
            }
        }

        presenter.apply {
            setValue(this@SolsaBexCaresFragment)
            // Throws IllegalStateException if the activity, its intent or the patient identifier
            // is missing, so this screen must be opened with a patient identifier in the intent.
            val patientId = checkNotNull(activity?.intent?.getPatientIdentifier())
            // Assigned before start, so the id is already in place when the presenter starts.
            this.patientId = patientId
            start()
        }
    }

    override fun showItems(items: List<SolsaBexItem>) {
        // Does nothing if the child in the select container is missing or is not a
        // SolsaBexSelectFragment. Each call rebuilds the list and installs both handlers again.
        childFragmentManager
            .findFragmentById(ViewIds.fragmentSelect)
            .let { it as? SolsaBexSelectFragment }
            ?.apply {
                setItems(items)
                setItemClickAction { model ->
                    activity?.intent?.let { intent ->
                        with(SolsaBexActivity) { intent.editSettings {
                            definitionId = model.id.objectId
                            icon = model.icon
                        } }
                    }

                    findNavController().navigateToDirectionsIfFrom(
                        ViewIds.fragmentSolsaBexCares,
                        SolsaBexDirections.actionSolsaBexForm()
                    )
                }

                setFabAction {
                    // The button marks the settings as custom instead of storing a definition id,
                    // then opens the same form action as a row click.
                    activity?.intent?.let { intent ->
                        with(SolsaBexActivity) { intent.editSettings {
                            isCustom = true
                        } }
                    }

                    findNavController().navigateToDirectionsIfFrom(
                        ViewIds.fragmentSolsaBexCares,
                        SolsaBexDirections.actionSolsaBexForm()
                    )
                }
            }
    }
}
