/*
 * Two-tab bar on AbstractTabBarView that inflates its layout, gives each tab an icon and a title,
 * and starts with the first tab highlighted.
 */
package com.dornebex.albusair.views.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds

class AgendaLegendTabView(context: Context, attrs: AttributeSet?) : AbstractTabBarView(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(IdResources.view_agenda_legend_tabs, this)

        // Setup tabs using ResourceIds
        setupTab(ViewIds.agenda_legend_first_tab, DrawableRes.ic_agenda_legend_first_tab, ResourceIds.agenda_legend_first_tab_title)
        setupTab(ViewIds.agenda_legend_second_tab, DrawableRes.ic_agenda_legend_second_tab, ResourceIds.agenda_legend_second_tab_title)

        // selectedTabId is set before updateTabState so the stored selection and the highlighted
        // tab match.
        selectedTabId = ViewIds.agenda_legend_first_tab
        updateTabState(selectedTabId, isSelected = true)
    }
}
