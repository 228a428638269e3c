package app.cabinet4

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface CabinetScene: ValueHolder<DatePresenter> {
   fun openPeriod(cabinet: CabinetObjIdentifier)

   fun pickStartDate()

   fun save(force : Boolean)

   fun clearEndDate()

   fun delete(force : Boolean)

   fun pickEndDate()

   fun clearStartDate()

   /**
    * Takes the same CabinetObjIdentifier type as openPeriod; the fully qualified name
    * refers to the same imported class.
    */
   fun openPatient(cabinet: com.dornebex.albusair.scenes.common.CabinetObjIdentifier)

   fun start()

   fun stop()
}
