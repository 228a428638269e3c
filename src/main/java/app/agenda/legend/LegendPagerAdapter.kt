/*
 * Supplies the two legend tabs to a view pager and builds each page as a LegendFragment whose
 * arguments carry its item list. The tab order is fixed by tabTypes, and getTabType and indexOfTab
 * convert between a page position and its tab id. The feature decider and the tag resolver are
 * injected lazily and are read only when a page is built.
 */
package app.agenda.legend

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.ResourceIds
import app.ids.ViewIds
import app.permission.CabinetFeatureDecider
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import com.dornebex.albusair.scenes.home.agenda.legend.models.AgendaLegendItem
import com.dornebex.albusair.utils.nullIfTrue
import com.dornebex.albusair.utils.putItems
import com.dornebex.albusair.utils.withArguments
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * With this behavior only the page on screen reaches the resumed state, and the other pages stay
 * at most started.
 */
class LegendPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT),
    KoinComponent {
  private val featureFlags by inject<CabinetFeatureDecider>()
  private val agendaResolver: Lazy<RdvTagResolver> = inject()
  /**
   * Position 0 is the tags tab and position 1 the fixed tab, so
   * indexOfTab(ViewIds.agenda_legend_tab_fixed) returns 1 and an id not in the list returns -1.
   */
  private val tabTypes: List<Int> = listOf(ViewIds.agenda_legend_tab_tags, ViewIds.agenda_legend_tab_fixed)

  override fun getCount() = tabTypes.size

  override fun getItem(position: Int): Fragment = LegendFragment().withArguments {
    when (tabTypes[position]) {
      ViewIds.agenda_legend_tab_tags -> {
        val newList = agendaResolver.value.getTags().map {
          AgendaLegendItem(it.label, it.icon, it.color)
        }
        putItems(newList)
      }
      ViewIds.agenda_legend_tab_fixed -> {
        // listOfNotNull skips any null entry, so when nullIfTrue turns the optional entry into
        // null the tab shows five rows instead of six.
        putItems(listOfNotNull(
          AgendaLegendItem(ResourceIds.legend_entry_first, DrawableRes.legend_entry_first_icon, ColorRes.legend_entry_first_color),
          AgendaLegendItem(ResourceIds.legend_entry_second, DrawableRes.legend_entry_second_icon, ColorRes.legend_entry_second_color, DrawableRes.legend_entry_second_badge),
          AgendaLegendItem(ResourceIds.legend_entry_third, DrawableRes.legend_entry_third_icon, ColorRes.legend_entry_third_color, DrawableRes.legend_entry_third_badge),
          AgendaLegendItem(ResourceIds.legend_entry_fourth, DrawableRes.legend_entry_fourth_icon, ColorRes.legend_entry_fourth_color, DrawableRes.legend_entry_fourth_badge),
          // This entry depends on the cabinet's feature flags
          AgendaLegendItem(ResourceIds.legend_entry_optional, DrawableRes.legend_entry_optional_icon, ColorRes.legend_entry_optional_color, DrawableRes.legend_entry_optional_badge)
              .nullIfTrue(!featureFlags.isEnabled()),
          AgendaLegendItem(ResourceIds.legend_entry_last, DrawableRes.legend_entry_last_icon, ColorRes.legend_entry_last_color)
        ))
      }
    }
  }

  fun getTabType(position: Int) = tabTypes[position]

  fun indexOfTab(id: Int) = tabTypes.indexOf(id)
}
