/*
 * Debug list that shows one navigation row per section exposed by the injected gallery controller.
 * Tapping a row opens ComponentActivity for that section. The fragment registers itself as the
 * controller's listener once its view exists, and starts and stops the controller with its own
 * start and stop.
 */
package com.dornebex.albusair.scenes.home.setting.sections.debug.component

import android.content.Context
import android.os.Bundle
import android.view.View
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionFragment
import components.ComponentListener
import components.ComponentsGalleryContract
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import res.R
import app.settings4.NavigateRow

class ComponentListFragment: SettingsSectionFragment(), ComponentListener {

    /**
     * Rows mirror controller.components when buildRows runs, and an empty list gives no rows.
     */
    val controller: ComponentsGalleryContract by inject()
    override fun buildRows() = controller.components.map { section ->
        NavigateRow(
            title = section.sectionName,
            navigateAction = { startActivity(ComponentActivity.createIntent(section)) }
        )
    }

    override fun screenTitle() = get<Context>().getString(R.string.auth_ver_card_reader_hardware)
    override fun onStart() {
        super.onStart()
        // Fragment views are created before onStart, so setValue has already registered this
        // listener when the controller starts.
        controller.start()
    }

    override fun onStop() {
        super.onStop()
        controller.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands this fragment to the controller as its ComponentListener.
        controller.setValue(this)
    }
}
