/*
 * Shows the notification-permission fragment on a screen of its own and closes when that fragment
 * reports it is done. The toolbar back image and the home menu item both just finish the activity.
 */
package com.dornebex.albusair.scenes.login.authentication.permission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.getOrAddFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AuthenticationPermissionActivity : CardReaderBaseActivity() {
    private fun onBackClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication_permission)
        findViewById<ImageView>(R.id.toolbarImageViewLeftButton).setOnClickListener { onBackClick(it) }
        // The returned fragment is type-checked before its listener is replaced, so when it
        // finishes, this activity closes instead of the fragment's default PinNavigator navigating
        // to the PIN step.
        getOrAddFragment(R.id.authenticationPermissionFragmentContainer) {
            AuthenticationPermissionFragment()
        }.also {
            if (it is AuthenticationPermissionFragment) {
                it.setListener(object : AuthenticationPermissionFragment.FinishListener {
                    override fun onFinished() {
                        finish()
                    }
                })
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object : KoinComponent {
        /**
         * The Context comes from Koin, so callers can build the intent without holding one.
         */
        fun createIntent(): Intent = Intent(get<Context>(), AuthenticationPermissionActivity::class.java)
    }
}
