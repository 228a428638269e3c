/*
 * Four-tab patient bar on AbstractTabBarView. It inflates its layout, gives each tab an icon and a
 * title from resources, and starts on the first tab. It has no error-driven scaling and no
 * broadcast receivers.
 */
package com.dornebex.albusair.views.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds

class PatientTabView(context: Context, attrs: AttributeSet?) : AbstractTabBarView(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(IdResources.view_patient_tabs, this)

        // Setup tabs using ResourceIds
        setupTab(ViewIds.patient_first_tab, DrawableRes.ic_tab_primary, ResourceIds.patient_tab_title)
        setupTab(ViewIds.patient_second_tab, DrawableRes.ic_patient_second_tab, ResourceIds.patient_second_tab_title)
        setupTab(ViewIds.patient_third_tab, DrawableRes.ic_patient_third_tab, ResourceIds.patient_third_tab_title)
        setupTab(ViewIds.patient_fourth_tab, DrawableRes.ic_patient_fourth_tab, ResourceIds.patient_fourth_tab_title)

        // The first tab is stored as selected before updateTabState highlights it, keeping both in
        // step.
        selectedTabId = ViewIds.patient_first_tab
        updateTabState(selectedTabId, isSelected = true)
    }
}
