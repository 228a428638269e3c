/*
 * Hosts a navigation graph inside a card-reader base activity, with a toolbar whose title and up
 * button follow the navigation controller and a close action that ends the activity. createIntent
 * builds the launch intent from the Koin-provided Context and attaches the patient identifier.
 * onCreate must set navController before onSupportNavigateUp can be used.
 */
package com.dornebex.albusair.scenes.amo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.setupActionBarWithNavController
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.mutateTinted
import com.dornebex.albusair.utils.putPatientIdentifier
import org.koin.core.component.KoinComponent
import res.R

class AmoActivity : CardReaderBaseActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    companion object : KoinComponent
    {
        // Uses the Context held by Koin, so callers can build the intent without passing one.
        fun createIntent(patientId: CabinetObjIdentifier): Intent
                = Intent(getKoin().get<Context>(), AmoActivity::class.java).putPatientIdentifier(patientId)
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_amo)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // Needs setContentView first, because the nav host view is looked up by id in the inflated
        // layout.
        navController = Navigation.findNavController(findViewById<View>(R.id.nav_host_fragment))

        setupActionBarWithNavController(navController)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        menuInflater.inflate(R.menu.menu_close, menu)

        menu.findItem(R.id.action_close)?.apply {
            // mutate gives this icon its own state, so the tint does not spread to other uses of
            // the same drawable.
            icon?.mutate()?.mutateTinted(R.color.menu_icon_tint)
        }

        // Returning true is what makes the menu show.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        val handled = when (item.itemId)
        {
            // Close finishes the whole activity, whatever is on the navigation back stack.
            R.id.action_close ->
            {
                finish()

                true
            }
            else -> super.onOptionsItemSelected(item)
        }

        return handled
    }
}
