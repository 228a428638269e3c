/*
 * Locality screen display callbacks; the presenter passes the same filtered count to both count
 * and total.
 */
package app.pelbevik

import locality.LocalityResult

interface PelbeVikView {
    fun showLocalitiesTotal(localitiesCount: Int)
    fun showLocalitiesCount(localitiesCount: Int)
    fun showLocalityRows(localityRows: List<LocalityResult>)
    fun showLocalityDetails(localityName:String, localityZipCode:String)
}
