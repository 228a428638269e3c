package app.patient.detail

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface CabinetView : ValueHolder<CabinetViewListener> {

    fun showProgress()
    fun hideProgress()

    fun showError()

    fun openObject(id: CabinetObjIdentifier)
    fun closeObject(id: CabinetObjIdentifier)

    fun refresh()

    fun start()
    fun stop()
}
