/*
 * Displays one legend list as a fragment. onCreate reads the items from the argument bundle into
 * an adapter that belongs to the fragment. onViewCreated then attaches that adapter to the
 * inflated list, with a divider and a vertical linear layout. The items are loaded once per
 * fragment instance, while the view can be rebuilt many times.
 */
package app.agenda.legend

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import com.dornebex.albusair.scenes.home.agenda.legend.models.AgendaLegendItem
import com.dornebex.albusair.utils.argumentsOrEmpty
import ui.recycler.ListDividerDecoration

class LegendFragment : Fragment() {
  private val adapter = LegendAdapter()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val bundle = argumentsOrEmpty()
    // The typed getter only exists from API 33 on
    val items = if (Build.VERSION.SDK_INT >= 33) {
      bundle.getParcelableArrayList("com.dornebex.albusair.extra.ITEMS", AgendaLegendItem::class.java)
    } else {
      bundle.getParcelableArrayList<AgendaLegendItem>("com.dornebex.albusair.extra.ITEMS")
    }
    // A bundle without the key yields null, which becomes an empty list, so the legend shows no
    // rows instead of failing.
    adapter.setItems(items ?: emptyList())
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(IdResources.fragment_agenda_legend, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.findViewById<RecyclerView>(ViewIds.agenda_legend_list).apply {
      addItemDecoration(ListDividerDecoration())
      layoutManager = LinearLayoutManager(requireContext())
      adapter = this@LegendFragment.adapter
    }
  }
}
