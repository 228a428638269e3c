package app.repository3

import com.dornebex.albusair.models.core.CabinetPractitioner

// True for practitioners that are not marked inactive
internal val activeFilter = { hp: CabinetPractitioner -> !hp.isInactive }
