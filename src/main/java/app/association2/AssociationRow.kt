package app.association2

/** A row of the patient association lists: patients, section headers, cloud cabinets, spacers, footer. */
sealed class AssociationRow
