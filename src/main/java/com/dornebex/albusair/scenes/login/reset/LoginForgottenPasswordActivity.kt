/*
 * Builds the Intent that opens the forgotten-password activity, using the Koin-provided Context,
 * with the email added as an extra; onCreate only inflates its layout.
 */
package com.dornebex.albusair.scenes.login.reset

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.cardreader2.CardReaderBaseActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.ids.IdResources

class LoginForgottenPasswordActivity : CardReaderBaseActivity() {
    companion object : KoinComponent {
        /**
         * The companion resolves its Context through Koin, so callers need no Context of their
         * own.
         */
        fun createIntent(email: String): Intent = Intent(get<Context>(), LoginForgottenPasswordActivity::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_EMAIL", email)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.login_forgotten_password_activity)
    }
}
