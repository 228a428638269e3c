/*
 * Declares the contract for the prescriber list presenter. It holds a MelvevanView through
 * ValueHolder and can be reloaded as a ReloadReceiver.Reloadable.
 */
package app.prescriber.list

import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver
import app.prescriber4.PrescriberFilter
import com.dornebex.albusair.mappers.io.ocr.AIMelvevanExtractor
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

/**
 * In MelvevanListPresenter the plain setters only store state; start, setFilter,
 * onSearchChanged and reload are the calls that refresh the list.
 */
interface MelvevanPresenter : ValueHolder<MelvevanView>, ReloadReceiver.Reloadable {
    fun selectPrescriber(prescriberId: CabinetObjIdentifier)
    fun setIxreRixApplied(applied: Boolean)
    fun onAddPrescriberClick()
    fun selectCabinet(cabinetId: String)
    fun setSelectedIdentifier(identifier: CabinetObjIdentifier?)
    fun onSearchChanged(search: String?)
    fun onFilterClick()
    fun setWithAddCell(withAddCell: Boolean)
    fun setMatchedMelvevan(matchedMelvevan: List<AIMelvevanExtractor.MatchedPrescriber>)
    fun setHadSsiadOnly(value: Boolean)
    /**
     * In the list implementation, start creates a fresh Job and loads. stop cancels that Job,
     * which ends any pending loads, so start must be called again to resume.
     */
    fun start()
    fun stop()
    fun setFilter(filter: PrescriberFilter)
    fun setIxreRixEnabled(enabled: Boolean)
}
