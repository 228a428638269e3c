/*
 * Receives the loaded license list from LicensesPresenterImpl so it can be displayed.
 */
package app.licenses

import licenses.License

interface LicensesView {
	fun showLicenses(licenses: List<License>)
}
