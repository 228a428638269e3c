package authentication.settings

import solsabex.SolsaBexView

/**
 * The screen that hosts the authentication settings steps; it hands itself to its presenter.
 */
interface AuthenticationSettingsView {
    val presenter: SolsaBexView
}
