package app.preferences

import com.dornebex.albusair.views.form.AlbusSwitch

/**
 * Installed while a switch's checked state is being set, so the change reaches no row.
 */
internal object NoOpSwitchListener {
    fun onCheckedChanged(switch: AlbusSwitch, checked: Boolean) {
        // Intentionally empty: prevents notifications while setting checked state
    }
}
