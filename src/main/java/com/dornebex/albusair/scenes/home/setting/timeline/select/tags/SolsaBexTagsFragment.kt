/*
 * Shows the tag list for the timeline settings, driven by an injected TagsPresenter that calls
 * back into showTags through the TagsView interface. onViewCreated registers a listener for the
 * tag form's result, hands this fragment to the presenter, copies the cabinet id from the host
 * activity's intent and only then starts the presenter; onDestroyView stops it. showTags fills a
 * child SolsaBexSelectFragment and wires its row clicks and floating action button to open the tag
 * form, for an existing row or for a new tag in the current cabinet.
 */
package com.dornebex.albusair.scenes.home.setting.timeline.select.tags

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.setting.timeline.select.SolsaBexSelectFragment
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.utils.setupMenu
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.snackbar.TimedSnackbar
import timeline.settings.DefinitionChange
import cabinet.settings.tags.TagsPresenter
import cabinet.settings.tags.TagsView
import timelineitems.SolsaBexItem
import java.io.Serializable

class SolsaBexTagsFragment : Fragment(), KoinComponent, TagsView {

    val viewModel: TagsPresenter by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(IdResources.fragment_timeline_settings_tags, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with start() in onViewCreated, so the presenter runs only while this view exists.
        viewModel.stop()
    }

    override fun onResume() {
        super.onResume()
        val actionBar: ActionBar? = (activity as? AppCompatActivity)?.supportActionBar
        actionBar?.setTitle(ResourceIds.timeline_settings_tags_title)
        actionBar?.setSubtitle(ResourceIds.timeline_settings_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu()

        // The tag form reports what it did under this key, and the fragment result API delivers it
        // once this fragment is at least started.
        setFragmentResultListener("com.dornebex.albusair.extra.KEY_TAG_FORM", { _, bundle ->
            // Bundle.getSerializable(String, Class) is only available from API 33 on
            val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("com.dornebex.albusair.extra.KEY_TAG_FORM_RESULT", DefinitionChange::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("com.dornebex.albusair.extra.KEY_TAG_FORM_RESULT") as DefinitionChange?
            }
            // The as? cast yields null when no DefinitionChange was stored, and null maps to no
            // message below.
            val change: DefinitionChange? = serializable as? DefinitionChange

            // For example, UPDATED selects tag_updated, while a null change gives a null msgId and
            // no snackbar.
            val msgId = when (change) {
                DefinitionChange.CREATED -> ResourceIds.tag_created
                DefinitionChange.UPDATED -> ResourceIds.tag_updated
                DefinitionChange.DELETED -> ResourceIds.tag_deleted
                null -> null
            }

            // The snackbar is built and shown only when there is both a message and a host
            // activity; otherwise the chain stops at null.
            msgId
                ?.let { activity?.let { ctx -> TimedSnackbar.showWarning(ctx, msgId) } }
                ?.show()
        })

        // The view and the cabinet id must be in place before start(), since the presenter may
        // call showTags as soon as it starts.
        viewModel.setValue(this)


        // Falls back to an empty id when there is no activity or the intent yields none.
        val cabinetId = activity?.intent?.getCabinetId() ?: ""
        viewModel.cabinetId = cabinetId

        viewModel.start()
    }

    override fun showTags(items: List<SolsaBexItem>) {


        // Does nothing if the child container holds no fragment or holds one that is not a
        // SolsaBexSelectFragment.
        childFragmentManager.findFragmentById(ViewIds.timeline_settings_select)
            ?.let { it as? SolsaBexSelectFragment }
            ?.let { frag ->
                frag.setItems(items = items)

                // A tapped row opens the tag form with that row's identifier.
                frag.setItemClickAction { row ->
                    frag.findNavController().navigateToDirectionsIfFrom(
                        from = ViewIds.fragment_timeline_settings_tags,
                        directions = TimelineTagsDirections.toTagForm(row.id)
                    )
                }

                // Reads cabinetId at click time and builds an identifier with no object id, so the
                // form is opened for a new tag in this cabinet.
                frag.setFabAction {
                    val cId = viewModel.cabinetId
                    frag.findNavController().navigateToDirectionsIfFrom(
                        from = ViewIds.fragment_timeline_settings_tags,
                        directions = TimelineTagsDirections.toTagForm(CabinetObjIdentifier(objectId = "", cabinetId = cId))
                    )
                }
            }
    }
}
