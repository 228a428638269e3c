package solsabex

import authentication.settings.AuthenticationSettingsView

/** The screen a [SolsaBexView] holds. */
typealias SolsaBexScreen = AuthenticationSettingsView
