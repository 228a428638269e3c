/*
 * Display contract for the personal appointment details screen: a header plus hp, zone and notes
 * rows, each with an empty variant.
 */
package com.dornebex.albusair.scenes.home.agenda.show.perso

import app.cabinet.alert.RdvDeletionAlertContract

interface AgendaPersonalRdvView : RdvDeletionAlertContract.View {
    fun setHeader(title: String, date: String)

    fun showNoHp()

    fun showHp(hpName: String)

    fun showNoZone()

    fun showZone(zone: String)

    fun showNoNotes()

    fun showNotes(notes: String)

}
