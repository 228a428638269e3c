/*
 * Marker interface with no members, used as the view type that AboutRowsPresenter holds.
 */
package app.about.rows

interface TimelineSelectView
