package com.dornebex.albusair.models.core

/** "Hp" is the Realm table name of CabinetPractitioner; callers that name the model Hp get that class. */
typealias Hp = CabinetPractitioner
