package com.dornebex.albusair.scenes.home.agenda.show

/** The appointment details screen opened from the agenda. */
typealias AgendaRdvDetailsActivity = com.dornebex.albusair.scenes.rdvs.show.RdvDetailsActivity
