package syncmodels

/** The texts a synchronisation screen shows while it runs or after it failed. */
data class Messages(val title: CharSequence, val message: CharSequence, val hint: CharSequence)
