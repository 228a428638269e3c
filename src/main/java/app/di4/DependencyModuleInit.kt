/*
 * Registers a large set of predicate and filter classes in a Koin module so that other code can
 * get them by type through get or inject. Calling an instance with a Module runs defineBeans on
 * that module. defineBeans pairs each class with a Definition lambda and passes that lambda to
 * module.factory. Nothing is built while the module is being filled. Each lambda runs only when
 * its type is requested, and at that moment its get() calls fetch constructor dependencies from
 * the container. The class keeps no state, so it registers the same set on every module it is
 * given.
 */
package app.di4

import agenda.predicates.HasBlockingPostItPredicate
import agenda.predicates.HasChargedStatePredicate
import agenda.predicates.HasCovidPositiveTestPredicate
import agenda.predicates.HasDateMatchingPredicate
import agenda.predicates.HasEntriesPredicate
import agenda.predicates.HasHomeLocationPredicate
import agenda.predicates.HasNoChargedStatePredicate
import agenda.predicates.HasNonLastDatePredicate
import agenda.predicates.HasPrescriptionsPredicate
import agenda.predicates.HasPsgTagPredicate
import agenda.predicates.HasRdvNotePredicate
import agenda.predicates.HasRenewablePrescriptionPredicate
import agenda.predicates.HasStaleDatePredicate
import agenda.predicates.InvoiceRequiredPredicate
import agenda.predicates.InvoiceUnpaidPredicate
import agenda.predicates.IsActivePredicate
import agenda.predicates.IsCabinetLocationPredicate
import agenda.predicates.IsDeadBeforePredicate
import agenda.predicates.IsHomeLikeLocationPredicate
import app.absence.predicates.AbsenceCompletePredicate
import app.absence.predicates.AbsenceEndDateOverlapsPredicate
import app.absence.predicates.AbsenceExistsPredicate
import app.garnozo.AldBeneficiaryPredicate
import app.alert.PreviewSettingPredicate
import app.alert.TitleAndMessagePredicate
import app.alert.UnreadAlertPredicate
import app.allowance.RemoteMedicineAllowanceFilter
import app.ble.filter.ReaderSerialFilter
import app.ble.filter.SupportedDeviceFilter
import app.document.predicates.DocumentUnlinkedPredicate
import app.document.predicates.PaperDocumentPredicate
import app.document.predicates.PaperSendStatePredicate
import app.document.predicates.UnassignedDocumentPredicate
import app.filter.CabinetEligibilityFilter
import app.filter.SpecialityStalenessFilter
import app.filter.planning.AbsentPatientFilter
import app.filter.planning.AudioInputFilter
import app.filter.planning.CabinetFeatureFilter
import app.filter.planning.ChargedStateFilter
import app.filter.planning.FictionalPracticeFilter
import app.filter.planning.InvoicableCareFilter
import app.filter.planning.MobileWithoutSyroLia
import app.filter.planning.PrescriptionStateFilter
import app.filter.planning.PrescriptionToInvoiceFilter
import app.filter.planning.RdvsTreatmentPresenceFilter
import app.filter.planning.ToChargeFilter
import app.filter.planning.TreatmentCarePresenceFilter
import app.filter.planning.TreatmentChangePredicate
import app.filter.planning.UnaccomplishedFilter
import app.filter.planning.UnsyncedTreatmentPredicate
import app.filter.planning.WithoutNgapFilter
import app.filter2.MinimumAreaFilter
import app.filter2.QuadrilateralFilter
import app.filter2.VoiceMessageLengthFilter
import app.filter3.CabinetHpMatchFilter
import app.firmware.FirmwareVersionFilter
import app.predicates.PeriodContainsPredicate
import app.predicates.SameDayPredicate
import app.prescriber2.PrescriberFilter
import app.prompt2.AppReviewPredicate
import app.prompt2.SponsorshipPredicate
import app.rdv.filter.RdvAvailabilityFilter
import app.rules.Ad8NotSecureBuiltPredicate
import app.rules.InvoiceNumberPredicate
import app.rules.NoHmacDataInvoicePredicate
import app.rules.PatientSearchPredicate
import app.rules.ReaderInvoicePredicate
import app.rules.RecentSyncPredicate
import app.scenes.activityfilter.ActivityMarkerPredicate
import app.scenes.activityfilter.PairActivityPredicate
import app.schedule.IsDayOfWeekPredicate
import app.schedule.IsMatchingPatternPredicate
import app.schedule.IsPublicHolidayPredicate
import app.schedule.IsSaturdayPredicate
import app.schedule.IsSundayOrHolidayPredicate
import app.schedule.IsSundayPredicate
import app.schedule.IsTodayPredicate
import app.settings.predicate.SettingsEnabledPredicate
import app.timeline.predicates.CanAlterAnySolsaBexPredicate
import app.timeline.predicates.DocumentLimitPredicate
import app.timeline.predicates.HasTimelineAccessPredicate
import app.timeline.predicates.IsObjectEditablePredicate
import app.timeline.predicates.IsOwnTimelineItemPredicate
import app.timeline.predicates.TimelineInfiniteAccessPredicate
import app.timeline.predicates.TimelineItemCountPredicate
import app.timezone.TimeZoneValidator
import app.user.targeting.UserSessionFilter
import app.user.targeting.UserStateMatchFilter
import app.user.targeting.UserTargetFilter
import app.ralleno.validation.RallenoEligibilityPredicate
import app.ralleno.validation.RallenoSetMatcher
import cabinet.filters.ExternalCabinetFilter
import cabinet.filters.MaintenanceCabinetFilter
import checklist.ChecklistHpFilterPredicate
import invoice.dedup.SameCabinetInvoicePredicate
import filters.InvoicedRdvMatchFilter
import filters.InvoicedRdvSkipFilter
import filters.TreatmentBeforeSyroLia
import filters.UninvoicedSyroLia
import locality.data.RightsDocumentTypeFilter
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import predicates.CabinetNgapFilter
import predicates.ExpirationDatePredicate
import predicates.NgapCareFilter
import predicates.SelectPeriodUiFilter
import predicates.UserStateFilter
import syrolia.ChargedCareFilter
import syrolia.DeceasedPatientFilter
import sync.rules.HpExecutePredicate
import sync.rules.ImportDateMissingPredicate
import sync.rules.ParentCabinetPredicate
import sync.rules.SupportDefinitionPredicate

/**
 * Implementing Function1<Module, Unit> makes an instance callable as instance(module), so it can
 * be passed wherever a function that receives a Module is accepted. The call only forwards to
 * defineBeans. The class has no fields, so one instance can be reused for any number of modules
 * without carrying anything from one to the next.
 */
class DependencyModuleInit : Function1<Module, Unit> {
    // Registers every predicate and filter as a factory definition of the module.
    public fun defineBeans(module: Module) {
        // The factory ignores any parameters passed at resolution and calls the no-argument
        // constructor. Callers cannot configure an instance through parameters given to get or
        // inject; any setup has to happen on the returned object or inside the class.
        val maintenanceCabinetFilterFactory: Definition<MaintenanceCabinetFilter> = {
            MaintenanceCabinetFilter(modelResolver = get())
        }

        // Binds the definition under exactly the type MaintenanceCabinetFilter with no qualifier,
        // so a consumer asking for a supertype or an interface will not find it here. The lambda
        // is only stored at this point. Its get() for modelResolver runs when a
        // MaintenanceCabinetFilter is requested, and that request fails if no definition for the
        // parameter's type is loaded.
        module.factory<MaintenanceCabinetFilter>(definition = maintenanceCabinetFilterFactory)
        // A factory builds a new instance on every resolution, so two consumers never share one
        // object and no state carries over from one resolution to the next. Changing this to a
        // single would make every consumer share one instance, which matters as soon as a class
        // keeps mutable fields.
        // Registration order carries no meaning here. No factory resolves another bean, so any
        // block can be moved without affecting the others. Removing a block breaks only the
        // consumers that request that class.
        val externalCabinetFilterFactory: Definition<ExternalCabinetFilter> = {
            ExternalCabinetFilter(appDecider = get(), modelResolver = get())
        }

        // Each of the two get() calls is resolved on its own, by the declared type of appDecider
        // and of modelResolver. The named arguments tie each get() to its parameter, so reordering
        // the constructor's parameters does not swap what they receive. Renaming a parameter stops
        // this line from compiling.
        module.factory<ExternalCabinetFilter>(definition = externalCabinetFilterFactory)
        // IsTodayPredicate receives its dateTimeProvider from the container rather than building a
        // clock itself. Whatever implementation is bound for that type is therefore the one it
        // reads, and binding a different provider changes its idea of the current time without
        // touching the predicate.
        val isTodayPredicateFactory: Definition<IsTodayPredicate> = {
            IsTodayPredicate(dateTimeProvider = get())
        }

        module.factory<IsTodayPredicate>(definition = isTodayPredicateFactory)
        // IsDayOfWeekPredicate and the other no-argument entries below never touch the container.
        // Their resolution cannot fail for a missing binding, and each request still returns a
        // fresh object even though every such object starts out the same.
        val isDayOfWeekPredicateFactory: Definition<IsDayOfWeekPredicate> = {
            IsDayOfWeekPredicate()
        }

        module.factory<IsDayOfWeekPredicate>(definition = isDayOfWeekPredicateFactory)
        val isSaturdayPredicateFactory: Definition<IsSaturdayPredicate> = {
            IsSaturdayPredicate()
        }

        module.factory<IsSaturdayPredicate>(definition = isSaturdayPredicateFactory)
        val isSundayPredicateFactory: Definition<IsSundayPredicate> = {
            IsSundayPredicate()
        }

        module.factory<IsSundayPredicate>(definition = isSundayPredicateFactory)
        // NgapCareFilter gets the gson instance bound in the container. If that binding is a
        // single, every NgapCareFilter built here holds the same Gson object, while the filter
        // itself is still new on each request.
        val ngapCareFilterFactory: Definition<NgapCareFilter> = {
            NgapCareFilter(gson = get())
        }

        module.factory<NgapCareFilter>(definition = ngapCareFilterFactory)
        val importDateMissingPredicateFactory: Definition<ImportDateMissingPredicate> = {
            ImportDateMissingPredicate()
        }

        module.factory<ImportDateMissingPredicate>(definition = importDateMissingPredicateFactory)
        // remoteConfig is looked up when the predicate is created, not each time it is evaluated.
        // A consumer that keeps one ExpirationDatePredicate keeps the object it was built with,
        // and asking for a new predicate resolves the binding again.
        val expirationDatePredicateFactory: Definition<ExpirationDatePredicate> = {
            ExpirationDatePredicate(remoteConfig = get())
        }

        module.factory<ExpirationDatePredicate>(definition = expirationDatePredicateFactory)
        val chargedCareFilterFactory: Definition<ChargedCareFilter> = {
            ChargedCareFilter()
        }

        module.factory<ChargedCareFilter>(definition = chargedCareFilterFactory)
        val cabinetNgapFilterFactory: Definition<CabinetNgapFilter> = {
            CabinetNgapFilter(ngapRepository = get())
        }

        module.factory<CabinetNgapFilter>(definition = cabinetNgapFilterFactory)
        // userStateDecider is also requested by MobileWithoutSyroLia, UserSessionFilter,
        // AudioInputFilter, UserStateMatchFilter and HasBlockingPostItPredicate. Whether those
        // consumers share one decider depends only on how that type is bound, because each factory
        // here asks for it separately.
        val userStateFilterFactory: Definition<UserStateFilter> = {
            UserStateFilter(userStateDecider = get())
        }

        module.factory<UserStateFilter>(definition = userStateFilterFactory)
        // realmExecutor is also resolved by SupportDefinitionPredicate and
        // UnsyncedTreatmentPredicate further down. These three see the same executor only if its
        // binding returns a shared instance.
        val hpExecutePredicateFactory: Definition<HpExecutePredicate> = {
            HpExecutePredicate(realmExecutor = get())
        }

        module.factory<HpExecutePredicate>(definition = hpExecutePredicateFactory)
        // modelResolver is requested by more definitions in this method than any other dependency.
        // Changing how that type is bound, or removing its binding, affects every filter and
        // predicate here that takes it, starting with the cabinet filters above.
        val cabinetHpMatchFilterFactory: Definition<CabinetHpMatchFilter> = {
            CabinetHpMatchFilter(modelResolver = get())
        }

        module.factory<CabinetHpMatchFilter>(definition = cabinetHpMatchFilterFactory)
        val activityMarkerPredicateFactory: Definition<ActivityMarkerPredicate> = {
            ActivityMarkerPredicate()
        }

        module.factory<ActivityMarkerPredicate>(definition = activityMarkerPredicateFactory)
        val rallenoSetMatcherFactory: Definition<RallenoSetMatcher> = {
            RallenoSetMatcher()
        }

        module.factory<RallenoSetMatcher>(definition = rallenoSetMatcherFactory)
        val isMatchingPatternPredicateFactory: Definition<IsMatchingPatternPredicate> = {
            IsMatchingPatternPredicate()
        }

        module.factory<IsMatchingPatternPredicate>(definition = isMatchingPatternPredicateFactory)
        val rightsDocumentTypeFilterFactory: Definition<RightsDocumentTypeFilter> = {
            RightsDocumentTypeFilter()
        }

        module.factory<RightsDocumentTypeFilter>(definition = rightsDocumentTypeFilterFactory)
        // AbsentPatientFilter needs two bindings, and both must be resolvable or the request fails
        // before a filter exists. absenceRepository is the same type that AbsenceExistsPredicate
        // and AbsenceEndDateOverlapsPredicate request later.
        val absentPatientFilterFactory: Definition<AbsentPatientFilter> = {
            AbsentPatientFilter(absenceRepository = get(), modelResolver = get())
        }

        module.factory<AbsentPatientFilter>(definition = absentPatientFilterFactory)
        // Worked example: if two screens each request ToChargeFilter, this lambda runs twice. That
        // gives two filters and two lookups of parametersRepository. UnaccomplishedFilter below
        // depends on the same repository type and resolves it the same way.
        val toChargeFilterFactory: Definition<ToChargeFilter> = {
            ToChargeFilter(parametersRepository = get())
        }

        module.factory<ToChargeFilter>(definition = toChargeFilterFactory)
        // MobileWithoutSyroLia resolves userStateDecider before modelResolver, because Kotlin
        // evaluates named arguments in the order they are written. If the first lookup throws, the
        // second is never attempted.
        val mobileWithoutSyroLiaFactory: Definition<MobileWithoutSyroLia> = {
            MobileWithoutSyroLia(userStateDecider = get(), modelResolver = get())
        }

        module.factory<MobileWithoutSyroLia>(definition = mobileWithoutSyroLiaFactory)
        val chargedStateFilterFactory: Definition<ChargedStateFilter> = {
            ChargedStateFilter()
        }

        module.factory<ChargedStateFilter>(definition = chargedStateFilterFactory)
        val invoicableCareFilterFactory: Definition<InvoicableCareFilter> = {
            InvoicableCareFilter(modelResolver = get())
        }

        module.factory<InvoicableCareFilter>(definition = invoicableCareFilterFactory)
        val unaccomplishedFilterFactory: Definition<UnaccomplishedFilter> = {
            UnaccomplishedFilter(parametersRepository = get())
        }

        module.factory<UnaccomplishedFilter>(definition = unaccomplishedFilterFactory)
        // FictionalPracticeFilter has three dependencies, fetched in written order starting with
        // bridgeSessionHolder. A missing binding for any of them makes the whole request fail, and
        // no partly built filter is returned.
        val fictionalPracticeFilterFactory: Definition<FictionalPracticeFilter> = {
            FictionalPracticeFilter(bridgeSessionHolder = get(), planningRepository = get(), modelResolver = get())
        }

        module.factory<FictionalPracticeFilter>(definition = fictionalPracticeFilterFactory)
        val deceasedPatientFilterFactory: Definition<DeceasedPatientFilter> = {
            DeceasedPatientFilter(modelResolver = get())
        }

        module.factory<DeceasedPatientFilter>(definition = deceasedPatientFilterFactory)
        val sameDayPredicateFactory: Definition<SameDayPredicate> = {
            SameDayPredicate()
        }

        module.factory<SameDayPredicate>(definition = sameDayPredicateFactory)
        // prescriptionRepository is requested by six definitions in this method: PrescriberFilter,
        // WithoutNgapFilter, HasPrescriptionsPredicate, HasBlockingPostItPredicate,
        // TreatmentBeforeSyroLia and RdvsTreatmentPresenceFilter.
        val prescriberFilterFactory: Definition<PrescriberFilter> = {
            PrescriberFilter(prescriptionRepository = get())
        }

        module.factory<PrescriberFilter>(definition = prescriberFilterFactory)
        val withoutNgapFilterFactory: Definition<WithoutNgapFilter> = {
            WithoutNgapFilter(prescriptionRepository = get())
        }

        module.factory<WithoutNgapFilter>(definition = withoutNgapFilterFactory)
        val rallenoEligibilityPredicateFactory: Definition<RallenoEligibilityPredicate> = {
            RallenoEligibilityPredicate()
        }

        module.factory<RallenoEligibilityPredicate>(definition = rallenoEligibilityPredicateFactory)
        val periodContainsPredicateFactory: Definition<PeriodContainsPredicate> = {
            PeriodContainsPredicate()
        }

        module.factory<PeriodContainsPredicate>(definition = periodContainsPredicateFactory)
        val userTargetFilterFactory: Definition<UserTargetFilter> = {
            UserTargetFilter()
        }

        module.factory<UserTargetFilter>(definition = userTargetFilterFactory)
        // UserSessionFilter and UserStateMatchFilter below take the same single dependency type.
        // Since both are factories, one consumer's instance never affects the other's, even when
        // their decider is shared.
        val userSessionFilterFactory: Definition<UserSessionFilter> = {
            UserSessionFilter(userStateDecider = get())
        }

        module.factory<UserSessionFilter>(definition = userSessionFilterFactory)
        val supportDefinitionPredicateFactory: Definition<SupportDefinitionPredicate> = {
            SupportDefinitionPredicate(realmExecutor = get())
        }

        module.factory<SupportDefinitionPredicate>(definition = supportDefinitionPredicateFactory)
        val prescriptionStateFilterFactory: Definition<PrescriptionStateFilter> = {
            PrescriptionStateFilter(modelResolver = get())
        }

        module.factory<PrescriptionStateFilter>(definition = prescriptionStateFilterFactory)
        val cabinetFeatureFilterFactory: Definition<CabinetFeatureFilter> = {
            CabinetFeatureFilter(featureStateDecider = get())
        }

        module.factory<CabinetFeatureFilter>(definition = cabinetFeatureFilterFactory)
        // The arguments are written with modelResolver first and bridgeSessionHolder second, the
        // reverse of FictionalPracticeFilter. With named arguments only the evaluation order
        // differs; each value still reaches the parameter it names.
        val prescriptionToInvoiceFilterFactory: Definition<PrescriptionToInvoiceFilter> = {
            PrescriptionToInvoiceFilter(modelResolver = get(), bridgeSessionHolder = get())
        }

        module.factory<PrescriptionToInvoiceFilter>(definition = prescriptionToInvoiceFilterFactory)
        val treatmentChangePredicateFactory: Definition<TreatmentChangePredicate> = {
            TreatmentChangePredicate()
        }

        module.factory<TreatmentChangePredicate>(definition = treatmentChangePredicateFactory)
        val unsyncedTreatmentPredicateFactory: Definition<UnsyncedTreatmentPredicate> = {
            UnsyncedTreatmentPredicate(realmExecutor = get())
        }

        module.factory<UnsyncedTreatmentPredicate>(definition = unsyncedTreatmentPredicateFactory)
        // TimeZoneValidator takes systemPropertyRepository and dateTimeProvider. dateTimeProvider
        // is also requested by IsTodayPredicate, AldBeneficiaryPredicate, RdvAvailabilityFilter
        // and RecentSyncPredicate, so all of them read time through the same binding.
        val timeZoneValidatorFactory: Definition<TimeZoneValidator> = {
            TimeZoneValidator(systemPropertyRepository = get(), dateTimeProvider = get())
        }

        module.factory<TimeZoneValidator>(definition = timeZoneValidatorFactory)
        val isPublicHolidayPredicateFactory: Definition<IsPublicHolidayPredicate> = {
            IsPublicHolidayPredicate()
        }

        module.factory<IsPublicHolidayPredicate>(definition = isPublicHolidayPredicateFactory)
        val isSundayOrHolidayPredicateFactory: Definition<IsSundayOrHolidayPredicate> = {
            IsSundayOrHolidayPredicate()
        }

        module.factory<IsSundayOrHolidayPredicate>(definition = isSundayOrHolidayPredicateFactory)
        // modelAncestorsResolver is requested only by this definition in the method. If its
        // binding is removed, ParentCabinetPredicate is the only type registered here that stops
        // resolving.
        val parentCabinetPredicateFactory: Definition<ParentCabinetPredicate> = {
            ParentCabinetPredicate(modelAncestorsResolver = get())
        }

        module.factory<ParentCabinetPredicate>(definition = parentCabinetPredicateFactory)
        val aldBeneficiaryPredicateFactory: Definition<AldBeneficiaryPredicate> = {
            AldBeneficiaryPredicate(dateTimeProvider = get())
        }

        module.factory<AldBeneficiaryPredicate>(definition = aldBeneficiaryPredicateFactory)
        val treatmentCarePresenceFilterFactory: Definition<TreatmentCarePresenceFilter> = {
            TreatmentCarePresenceFilter(modelResolver = get())
        }

        module.factory<TreatmentCarePresenceFilter>(definition = treatmentCarePresenceFilterFactory)
        // settingsRepository is shared as a type with AppReviewPredicate, SponsorshipPredicate and
        // SettingsEnabledPredicate. AudioInputFilter pairs it with userStateDecider, and both are
        // fetched each time the filter is built.
        val audioInputFilterFactory: Definition<AudioInputFilter> = {
            AudioInputFilter(userStateDecider = get(), settingsRepository = get())
        }

        module.factory<AudioInputFilter>(definition = audioInputFilterFactory)
        val userStateMatchFilterFactory: Definition<UserStateMatchFilter> = {
            UserStateMatchFilter(userStateDecider = get())
        }

        module.factory<UserStateMatchFilter>(definition = userStateMatchFilterFactory)
        val absenceCompletePredicateFactory: Definition<AbsenceCompletePredicate> = {
            AbsenceCompletePredicate(modelResolver = get())
        }

        module.factory<AbsenceCompletePredicate>(definition = absenceCompletePredicateFactory)
        val absenceExistsPredicateFactory: Definition<AbsenceExistsPredicate> = {
            AbsenceExistsPredicate(absenceRepository = get())
        }

        module.factory<AbsenceExistsPredicate>(definition = absenceExistsPredicateFactory)
        val absenceEndDateOverlapsPredicateFactory: Definition<AbsenceEndDateOverlapsPredicate> = {
            AbsenceEndDateOverlapsPredicate(absenceRepository = get())
        }

        module.factory<AbsenceEndDateOverlapsPredicate>(definition = absenceEndDateOverlapsPredicateFactory)
        val paperSendStatePredicateFactory: Definition<PaperSendStatePredicate> = {
            PaperSendStatePredicate()
        }

        module.factory<PaperSendStatePredicate>(definition = paperSendStatePredicateFactory)
        val paperDocumentPredicateFactory: Definition<PaperDocumentPredicate> = {
            PaperDocumentPredicate()
        }

        module.factory<PaperDocumentPredicate>(definition = paperDocumentPredicateFactory)
        // UnassignedDocumentPredicate takes documentRepository and documentDraftRepository.
        // DocumentLimitPredicate near the end takes these same two types plus
        // documentsSessionHolder, so a change to either repository binding reaches both.
        val unassignedDocumentPredicateFactory: Definition<UnassignedDocumentPredicate> = {
            UnassignedDocumentPredicate(documentRepository = get(), documentDraftRepository = get())
        }

        module.factory<UnassignedDocumentPredicate>(definition = unassignedDocumentPredicateFactory)
        val documentUnlinkedPredicateFactory: Definition<DocumentUnlinkedPredicate> = {
            DocumentUnlinkedPredicate()
        }

        module.factory<DocumentUnlinkedPredicate>(definition = documentUnlinkedPredicateFactory)
        val hasPrescriptionsPredicateFactory: Definition<HasPrescriptionsPredicate> = {
            HasPrescriptionsPredicate(prescriptionRepository = get())
        }

        module.factory<HasPrescriptionsPredicate>(definition = hasPrescriptionsPredicateFactory)
        val hasPsgTagPredicateFactory: Definition<HasPsgTagPredicate> = {
            HasPsgTagPredicate()
        }

        module.factory<HasPsgTagPredicate>(definition = hasPsgTagPredicateFactory)
        val hasDateMatchingPredicateFactory: Definition<HasDateMatchingPredicate> = {
            HasDateMatchingPredicate()
        }

        module.factory<HasDateMatchingPredicate>(definition = hasDateMatchingPredicateFactory)
        val hasNonLastDatePredicateFactory: Definition<HasNonLastDatePredicate> = {
            HasNonLastDatePredicate()
        }

        module.factory<HasNonLastDatePredicate>(definition = hasNonLastDatePredicateFactory)
        val hasRenewablePrescriptionPredicateFactory: Definition<HasRenewablePrescriptionPredicate> = {
            HasRenewablePrescriptionPredicate(modelResolver = get())
        }

        module.factory<HasRenewablePrescriptionPredicate>(definition = hasRenewablePrescriptionPredicateFactory)
        // rdvRepository is requested here and by RdvAvailabilityFilter, TreatmentBeforeSyroLia,
        // InvoicedRdvMatchFilter, InvoicedRdvSkipFilter and UninvoicedSyroLia. Each definition
        // looks it up on its own when built.
        val hasRdvNotePredicateFactory: Definition<HasRdvNotePredicate> = {
            HasRdvNotePredicate(rdvRepository = get())
        }

        module.factory<HasRdvNotePredicate>(definition = hasRdvNotePredicateFactory)
        val isCabinetLocationPredicateFactory: Definition<IsCabinetLocationPredicate> = {
            IsCabinetLocationPredicate()
        }

        module.factory<IsCabinetLocationPredicate>(definition = isCabinetLocationPredicateFactory)
        val isDeadBeforePredicateFactory: Definition<IsDeadBeforePredicate> = {
            IsDeadBeforePredicate()
        }

        module.factory<IsDeadBeforePredicate>(definition = isDeadBeforePredicateFactory)
        val hasChargedStatePredicateFactory: Definition<HasChargedStatePredicate> = {
            HasChargedStatePredicate()
        }

        module.factory<HasChargedStatePredicate>(definition = hasChargedStatePredicateFactory)
        val hasNoChargedStatePredicateFactory: Definition<HasNoChargedStatePredicate> = {
            HasNoChargedStatePredicate()
        }

        module.factory<HasNoChargedStatePredicate>(definition = hasNoChargedStatePredicateFactory)
        val isActivePredicateFactory: Definition<IsActivePredicate> = {
            IsActivePredicate()
        }

        module.factory<IsActivePredicate>(definition = isActivePredicateFactory)
        val hasHomeLocationPredicateFactory: Definition<HasHomeLocationPredicate> = {
            HasHomeLocationPredicate()
        }

        module.factory<HasHomeLocationPredicate>(definition = hasHomeLocationPredicateFactory)
        val isHomeLikeLocationPredicateFactory: Definition<IsHomeLikeLocationPredicate> = {
            IsHomeLikeLocationPredicate()
        }

        module.factory<IsHomeLikeLocationPredicate>(definition = isHomeLikeLocationPredicateFactory)
        val hasStaleDatePredicateFactory: Definition<HasStaleDatePredicate> = {
            HasStaleDatePredicate()
        }

        module.factory<HasStaleDatePredicate>(definition = hasStaleDatePredicateFactory)
        // InvoiceRequiredPredicate and InvoiceUnpaidPredicate below both take invoiceDecider. Each
        // factory resolves it separately, so each predicate holds whatever object the container
        // returns for that request.
        val invoiceRequiredPredicateFactory: Definition<InvoiceRequiredPredicate> = {
            InvoiceRequiredPredicate(invoiceDecider = get())
        }

        module.factory<InvoiceRequiredPredicate>(definition = invoiceRequiredPredicateFactory)
        val invoiceUnpaidPredicateFactory: Definition<InvoiceUnpaidPredicate> = {
            InvoiceUnpaidPredicate(invoiceDecider = get())
        }

        module.factory<InvoiceUnpaidPredicate>(definition = invoiceUnpaidPredicateFactory)
        // RdvAvailabilityFilter combines dateTimeProvider with rdvRepository. Both are fetched at
        // creation, so a filter kept by a consumer keeps the references it got then.
        val rdvAvailabilityFilterFactory: Definition<RdvAvailabilityFilter> = {
            RdvAvailabilityFilter(dateTimeProvider = get(), rdvRepository = get())
        }

        module.factory<RdvAvailabilityFilter>(definition = rdvAvailabilityFilterFactory)
        val hasCovidPositiveTestPredicateFactory: Definition<HasCovidPositiveTestPredicate> = {
            HasCovidPositiveTestPredicate()
        }

        module.factory<HasCovidPositiveTestPredicate>(definition = hasCovidPositiveTestPredicateFactory)
        val hasEntriesPredicateFactory: Definition<HasEntriesPredicate> = {
            HasEntriesPredicate()
        }

        module.factory<HasEntriesPredicate>(definition = hasEntriesPredicateFactory)
        // HasBlockingPostItPredicate needs userStateDecider, postItRepository and
        // prescriptionRepository. postItRepository is requested nowhere else in this method, so
        // its binding matters only for this predicate.
        val hasBlockingPostItPredicateFactory: Definition<HasBlockingPostItPredicate> = {
            HasBlockingPostItPredicate(userStateDecider = get(), postItRepository = get(), prescriptionRepository = get())
        }

        module.factory<HasBlockingPostItPredicate>(definition = hasBlockingPostItPredicateFactory)
        // AppReviewPredicate and SponsorshipPredicate have identical dependency lists,
        // promptDecider and settingsRepository. They are registered as separate types, so asking
        // for one never returns the other.
        val appReviewPredicateFactory: Definition<AppReviewPredicate> = {
            AppReviewPredicate(promptDecider = get(), settingsRepository = get())
        }

        module.factory<AppReviewPredicate>(definition = appReviewPredicateFactory)
        val sponsorshipPredicateFactory: Definition<SponsorshipPredicate> = {
            SponsorshipPredicate(promptDecider = get(), settingsRepository = get())
        }

        module.factory<SponsorshipPredicate>(definition = sponsorshipPredicateFactory)
        val titleAndMessagePredicateFactory: Definition<TitleAndMessagePredicate> = {
            TitleAndMessagePredicate()
        }

        module.factory<TitleAndMessagePredicate>(definition = titleAndMessagePredicateFactory)
        val previewSettingPredicateFactory: Definition<PreviewSettingPredicate> = {
            PreviewSettingPredicate()
        }

        module.factory<PreviewSettingPredicate>(definition = previewSettingPredicateFactory)
        val unreadAlertPredicateFactory: Definition<UnreadAlertPredicate> = {
            UnreadAlertPredicate()
        }

        module.factory<UnreadAlertPredicate>(definition = unreadAlertPredicateFactory)
        val checklistHpFilterPredicateFactory: Definition<ChecklistHpFilterPredicate> = {
            ChecklistHpFilterPredicate(checklistHpExecuteFilterRepository = get())
        }

        module.factory<ChecklistHpFilterPredicate>(definition = checklistHpFilterPredicateFactory)
        val firmwareVersionFilterFactory: Definition<FirmwareVersionFilter> = {
            FirmwareVersionFilter()
        }

        module.factory<FirmwareVersionFilter>(definition = firmwareVersionFilterFactory)
        val pairActivityPredicateFactory: Definition<PairActivityPredicate> = {
            PairActivityPredicate()
        }

        module.factory<PairActivityPredicate>(definition = pairActivityPredicateFactory)
        val supportedDeviceFilterFactory: Definition<SupportedDeviceFilter> = {
            SupportedDeviceFilter()
        }

        module.factory<SupportedDeviceFilter>(definition = supportedDeviceFilterFactory)
        // fseHeadingRepository is requested only by InvoiceNumberPredicate here. This is the one
        // definition that fails if that type has no binding.
        val invoiceNumberPredicateFactory: Definition<InvoiceNumberPredicate> = {
            InvoiceNumberPredicate(fseHeadingRepository = get())
        }

        module.factory<InvoiceNumberPredicate>(definition = invoiceNumberPredicateFactory)
        val patientSearchPredicateFactory: Definition<PatientSearchPredicate> = {
            PatientSearchPredicate(searchRepository = get())
        }

        module.factory<PatientSearchPredicate>(definition = patientSearchPredicateFactory)
        // ReaderInvoicePredicate takes featureStateDecider and rightsDecider. featureStateDecider
        // also feeds CabinetFeatureFilter and NoHmacDataInvoicePredicate, so all three read
        // feature state through one binding.
        val readerInvoicePredicateFactory: Definition<ReaderInvoicePredicate> = {
            ReaderInvoicePredicate(featureStateDecider = get(), rightsDecider = get())
        }

        module.factory<ReaderInvoicePredicate>(definition = readerInvoicePredicateFactory)
        // RecentSyncPredicate resolves three dependencies in written order: syncDateRepository,
        // dateTimeProvider, then remoteConfig. It shares remoteConfig with ExpirationDatePredicate
        // and ReaderSerialFilter.
        val recentSyncPredicateFactory: Definition<RecentSyncPredicate> = {
            RecentSyncPredicate(syncDateRepository = get(), dateTimeProvider = get(), remoteConfig = get())
        }

        module.factory<RecentSyncPredicate>(definition = recentSyncPredicateFactory)
        // invoiceRepository is also requested by SameCabinetInvoicePredicate below. Each of the
        // two lookups happens only when its own predicate is requested.
        val noHmacDataInvoicePredicateFactory: Definition<NoHmacDataInvoicePredicate> = {
            NoHmacDataInvoicePredicate(featureStateDecider = get(), invoiceRepository = get())
        }

        module.factory<NoHmacDataInvoicePredicate>(definition = noHmacDataInvoicePredicateFactory)
        val ad8NotSecureBuiltPredicateFactory: Definition<Ad8NotSecureBuiltPredicate> = {
            Ad8NotSecureBuiltPredicate()
        }

        module.factory<Ad8NotSecureBuiltPredicate>(definition = ad8NotSecureBuiltPredicateFactory)
        val sameCabinetInvoicePredicateFactory: Definition<SameCabinetInvoicePredicate> = {
            SameCabinetInvoicePredicate(invoiceRepository = get())
        }

        module.factory<SameCabinetInvoicePredicate>(definition = sameCabinetInvoicePredicateFactory)
        val voiceMessageLengthFilterFactory: Definition<VoiceMessageLengthFilter> = {
            VoiceMessageLengthFilter()
        }

        module.factory<VoiceMessageLengthFilter>(definition = voiceMessageLengthFilterFactory)
        val minimumAreaFilterFactory: Definition<MinimumAreaFilter> = {
            MinimumAreaFilter()
        }

        module.factory<MinimumAreaFilter>(definition = minimumAreaFilterFactory)
        val quadrilateralFilterFactory: Definition<QuadrilateralFilter> = {
            QuadrilateralFilter()
        }

        module.factory<QuadrilateralFilter>(definition = quadrilateralFilterFactory)
        val cabinetEligibilityFilterFactory: Definition<CabinetEligibilityFilter> = {
            CabinetEligibilityFilter()
        }

        module.factory<CabinetEligibilityFilter>(definition = cabinetEligibilityFilterFactory)
        val specialityStalenessFilterFactory: Definition<SpecialityStalenessFilter> = {
            SpecialityStalenessFilter()
        }

        module.factory<SpecialityStalenessFilter>(definition = specialityStalenessFilterFactory)
        val settingsEnabledPredicateFactory: Definition<SettingsEnabledPredicate> = {
            SettingsEnabledPredicate(settingsRepository = get())
        }

        module.factory<SettingsEnabledPredicate>(definition = settingsEnabledPredicateFactory)
        // ReaderSerialFilter pairs fenraTixRepository, which is requested nowhere else in this
        // method, with remoteConfig. Both must be bound before the first request for this filter.
        val readerSerialFilterFactory: Definition<ReaderSerialFilter> = {
            ReaderSerialFilter(fenraTixRepository = get(), remoteConfig = get())
        }

        module.factory<ReaderSerialFilter>(definition = readerSerialFilterFactory)
        val selectPeriodUiFilterFactory: Definition<SelectPeriodUiFilter> = {
            SelectPeriodUiFilter()
        }

        module.factory<SelectPeriodUiFilter>(definition = selectPeriodUiFilterFactory)
        val remoteMedicineAllowanceFilterFactory: Definition<RemoteMedicineAllowanceFilter> = {
            RemoteMedicineAllowanceFilter()
        }

        module.factory<RemoteMedicineAllowanceFilter>(definition = remoteMedicineAllowanceFilterFactory)
        val treatmentBeforeSyroLiaFactory: Definition<TreatmentBeforeSyroLia> = {
            TreatmentBeforeSyroLia(prescriptionRepository = get(), rdvRepository = get())
        }

        module.factory<TreatmentBeforeSyroLia>(definition = treatmentBeforeSyroLiaFactory)
        // This definition and the next two take the identical pair invoicedRdvRepository and
        // rdvRepository. Each of the three lambdas fetches the pair again, so building all three
        // means six lookups.
        val invoicedRdvMatchFilterFactory: Definition<InvoicedRdvMatchFilter> = {
            InvoicedRdvMatchFilter(invoicedRdvRepository = get(), rdvRepository = get())
        }

        module.factory<InvoicedRdvMatchFilter>(definition = invoicedRdvMatchFilterFactory)
        val invoicedRdvSkipFilterFactory: Definition<InvoicedRdvSkipFilter> = {
            InvoicedRdvSkipFilter(invoicedRdvRepository = get(), rdvRepository = get())
        }

        module.factory<InvoicedRdvSkipFilter>(definition = invoicedRdvSkipFilterFactory)
        val uninvoicedSyroLiaFactory: Definition<UninvoicedSyroLia> = {
            UninvoicedSyroLia(invoicedRdvRepository = get(), rdvRepository = get())
        }

        module.factory<UninvoicedSyroLia>(definition = uninvoicedSyroLiaFactory)
        val rdvsTreatmentPresenceFilterFactory: Definition<RdvsTreatmentPresenceFilter> = {
            RdvsTreatmentPresenceFilter(prescriptionRepository = get())
        }

        module.factory<RdvsTreatmentPresenceFilter>(definition = rdvsTreatmentPresenceFilterFactory)
        // timelineRepository is requested only by TimelineItemCountPredicate. The other timeline
        // predicates registered after it take no dependencies.
        val timelineItemCountPredicateFactory: Definition<TimelineItemCountPredicate> = {
            TimelineItemCountPredicate(timelineRepository = get())
        }

        module.factory<TimelineItemCountPredicate>(definition = timelineItemCountPredicateFactory)
        val isOwnTimelineItemPredicateFactory: Definition<IsOwnTimelineItemPredicate> = {
            IsOwnTimelineItemPredicate()
        }

        module.factory<IsOwnTimelineItemPredicate>(definition = isOwnTimelineItemPredicateFactory)
        val isObjectEditablePredicateFactory: Definition<IsObjectEditablePredicate> = {
            IsObjectEditablePredicate()
        }

        module.factory<IsObjectEditablePredicate>(definition = isObjectEditablePredicateFactory)
        // DocumentLimitPredicate resolves three dependencies, and documentsSessionHolder is
        // requested only here. A missing binding for it fails this request alone.
        val documentLimitPredicateFactory: Definition<DocumentLimitPredicate> = {
            DocumentLimitPredicate(documentRepository = get(), documentDraftRepository = get(), documentsSessionHolder = get())
        }

        module.factory<DocumentLimitPredicate>(definition = documentLimitPredicateFactory)
        val timelineInfiniteAccessPredicateFactory: Definition<TimelineInfiniteAccessPredicate> = {
            TimelineInfiniteAccessPredicate()
        }

        module.factory<TimelineInfiniteAccessPredicate>(definition = timelineInfiniteAccessPredicateFactory)
        val canAlterAnySolsaBexPredicateFactory: Definition<CanAlterAnySolsaBexPredicate> = {
            CanAlterAnySolsaBexPredicate()
        }

        module.factory<CanAlterAnySolsaBexPredicate>(definition = canAlterAnySolsaBexPredicateFactory)
        val hasTimelineAccessPredicateFactory: Definition<HasTimelineAccessPredicate> = {
            HasTimelineAccessPredicate()
        }

        // The last registration. Adding another predicate takes a val and module.factory pair
        // inside this method plus its import at the top. Without the factory call, a get for that
        // type finds no definition here.
        module.factory<HasTimelineAccessPredicate>(definition = hasTimelineAccessPredicateFactory)
    }

    /**
     * The invoke operator that Function1 requires. It returns Unit and only delegates, so calling
     * the object and calling defineBeans directly have the same effect on the module.
     */
    public override operator fun invoke(module: Module) {
        this.defineBeans(module)
    }
}
