/*
 * Holds a single SuppressionHelper, created when the companion object is first initialized.
 */
package app.error

import ip.d_2

class SuppressionHelperHolder {

    companion object {
        val helper: SuppressionHelper = d_2()
    }
}
