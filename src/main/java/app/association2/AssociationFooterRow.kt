/*
 * Single shared row object that marks the footer of an association list.
 */
package app.association2

object AssociationFooterRow : AssociationRow()
