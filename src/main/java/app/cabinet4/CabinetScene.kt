package app.cabinet4

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface CabinetScene: ValueHolder<DatePresenter> {
   fun onCabinetSelected(cabinet: CabinetObjIdentifier)

   fun hideContent()

   fun refreshView(force : Boolean)

   fun showEmptyState()

   fun updateView(force : Boolean)

   fun hideLoading()

   fun showLoading()

   /**
    * Takes the same CabinetObjIdentifier type as onCabinetSelected; the fully qualified name
    * refers to the same imported class.
    */
   fun selectCabinet(cabinet: com.dornebex.albusair.scenes.common.CabinetObjIdentifier)

   fun start()

   fun stop()
}
