package app.sync.model

/** State of one section of the synchronization progress list. */
enum class SectionStatus { WAITING, ONGOING, DONE, ERROR }
