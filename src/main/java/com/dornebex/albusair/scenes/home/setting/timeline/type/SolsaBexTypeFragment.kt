/*
 * Lists every CareTagKind entry as a row in a RecyclerView and navigates to the cares or tags
 * screen when one is tapped. TypeItemBinder fills each row's title from the entry's label
 * resource, and onTypeSelected maps the chosen entry to a navigation direction; any other kind is
 * ignored.
 */
package com.dornebex.albusair.scenes.home.setting.timeline.type

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings4.CareTagKind
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import org.koin.core.component.KoinComponent
import ui.recycler.BindingListAdapter
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import typedirections.TimelineTypeDirections

class SolsaBexTypeFragment : Fragment(), KoinComponent {

    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(IdResources.fragment_timeline_settings_type, container, false)

    override fun onResume() {
        super.onResume()
        val actionBar: ActionBar? = (activity as? AppCompatActivity)?.supportActionBar
        actionBar?.setTitle(ResourceIds.timeline_settings_title)
        // Clears any subtitle left by the tags screen, which sets its own subtitle in onResume.
        actionBar?.setSubtitle(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(ViewIds.timeline_settings_type_list)
        // The layout manager gets its Context from Koin rather than from the fragment.
        recyclerView.layoutManager = LinearLayoutManager(getKoin().get<Context>())
        // Rows appear in the enum's declaration order, and each tap passes the entry and its
        // position to onTypeSelected.
        recyclerView.adapter = BindingListAdapter(
            itemLayout = IdResources.item_timeline_settings_type,
            onClickHandler = onTypeSelected,
            items = CareTagKind.entries,
            binder = TypeItemBinder.instance,
        )
    }

    /**
     * As a property initializer this lambda is set at construction, so it already exists when
     * onViewCreated passes it to the adapter; the position argument is ignored and kinds other
     * than CARES and TAGS do nothing.
     */
    private val onTypeSelected: (CareTagKind, Int) -> Unit = { item, _ ->
        when (item) {
            CareTagKind.CARES -> {
                this@SolsaBexTypeFragment.findNavController()
                    .navigateToDirectionsIfFrom(
                        from = ViewIds.fragment_timeline_settings_type,
                        directions = TimelineTypeDirections.toCares()
                    )
            }

            CareTagKind.TAGS -> {
                this@SolsaBexTypeFragment.findNavController()
                    .navigateToDirectionsIfFrom(
                        from = ViewIds.fragment_timeline_settings_type,
                        directions = TimelineTypeDirections.toTags()
                    )
            }

            else ->
                Unit
        }
    }

    /**
     * Holds no state, so one shared instance can bind every row.
     */
    private class TypeItemBinder : (View, CareTagKind) -> Unit {
        override fun invoke(itemView: View, item: CareTagKind) {
            itemView.findViewById<TextView>(ViewIds.item_title)
                .setText(item.labelResId)
        }

        companion object {
            val instance: TypeItemBinder = TypeItemBinder()
        }
    }
}
