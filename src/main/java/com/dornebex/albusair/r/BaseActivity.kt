package com.dornebex.albusair.r

/** Older name of the screens' base class. */
typealias BaseActivity = app.cardreader2.CardReaderBaseActivity
