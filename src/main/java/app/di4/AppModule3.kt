package app.di4

import org.koin.dsl.module

/**
 * Registers nineteen definitions, one per Factory object in this package that no other module
 * lists. A Factory object has no effect until it is listed in a module, and removing a line leaves
 * its type unregistered in this module.
 */
val AppModule3 = module  {
    factory(definition = AbsentPatientFilterFactory)
    factory(definition = ToChargeFilterFactory)
    factory(definition = ChargedStateFilterFactory)
    factory(definition = InvoicableCareFilterFactory)
    factory(definition = UnaccomplishedFilterFactory)
    factory(definition = FictionalPracticeFilterFactory)
    factory(definition = DeceasedPatientFilterFactory)
    factory(definition = ExternalCabinetFilterFactory)
    factory(definition = WithoutNgapFilterFactory)
    factory(definition = IsHomeLikeLocationPredicateFactory)
    factory(definition = IsSundayPredicateFactory)
    factory(definition = HasStaleDatePredicateFactory)
    factory(definition = InvoiceRequiredPredicateFactory)
    factory(definition = InvoiceUnpaidPredicateFactory)
    factory(definition = RdvAvailabilityFilterFactory)
    factory(definition = HasCovidPositiveTestPredicateFactory)
    factory(definition = HasEntriesPredicateFactory)
    factory(definition = NgapCareFilterFactory)
    factory(definition = UnreadAlertPredicateFactory)

}
