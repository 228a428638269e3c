/*
 * Single shared row object that stands for a spacer in association lists.
 */
package app.association2

object AssociationSpacerRow : AssociationRow()
