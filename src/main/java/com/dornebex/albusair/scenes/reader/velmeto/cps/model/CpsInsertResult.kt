package com.dornebex.albusair.scenes.reader.velmeto.cps.model

/** How the pairing's CPS step ended: the card read, none inserted in time, a card not a CPS, badly inserted, or any other failure. */
enum class CpsInsertResult { INSERTED, UNDETECTED, WRONG_CARD, WRONG_POSITION, ERROR }
