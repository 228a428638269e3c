package app.preferences

import app.settings4.SwitchRow
import com.dornebex.albusair.views.form.AlbusSwitch

/**
 * Sends every checked change of the switch to this row's onCheckedChange.
 */
internal class SwitchCheckListener(private val row: SwitchRow) {
    fun onCheckedChanged(switch: AlbusSwitch, checked: Boolean) = row.onCheckedChange(checked)
}
