package app.scenes.agenda

/**
 * The agenda options overlay as its presenter holds it.
 */
interface AgendaOptionsListener
