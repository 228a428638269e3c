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
import app.schedule.IsPresentInContextPredicate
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
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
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
import sync.rules.TempRejectSyncPredicate

/**
 * Implements Function1<Module, Unit> so an instance can stand in for a Module.() -> Unit block,
 * such as the body handed to Koin's module builder. invoke forwards to defineBeans, so calling the
 * instance and calling defineBeans directly declare the same beans.
 */
class DependencyModuleInit : Function1<Module, Unit> {
    // Registers every predicate and filter as a factory definition of the module.
    public fun defineBeans(module: Module) {
        // Every registration below follows the same four steps: build a definition keyed by class,
        // attach a factory, mark it as a factory, then declare it. The two nulls are the qualifier
        // and the scope name, so the class literal alone is the lookup key and the bean is not
        // tied to a named scope. A second unqualified registration of the same class would
        // therefore clash with this one.
        val maintenanceCabinetFilterBean: BeanDefinition<MaintenanceCabinetFilter> = BeanDefinition(null, null, MaintenanceCabinetFilter::class)
        // The factory ignores any parameters passed at resolution and calls the no-argument
        // constructor. Callers cannot configure an instance through parameters given to get or
        // inject; any setup has to happen on the returned object or inside the class. The type
        // argument and the class literal above must name the same class, because lookups match on
        // the class literal while the compiler only checks this lambda against the type argument.
        val maintenanceCabinetFilterFactory: Definition<MaintenanceCabinetFilter> = {
            MaintenanceCabinetFilter()
        }

        // The definition is built without a factory. Keep this assignment before declareDefinition
        // so the module never holds a bean that has no way to build an instance.
        maintenanceCabinetFilterBean.definition = maintenanceCabinetFilterFactory
        // A factory builds a new instance on every resolution, so two consumers never share one
        // object and no state carries over from one resolution to the next. Changing this to a
        // single would make every consumer share one instance, which matters as soon as a class
        // keeps mutable fields.
        maintenanceCabinetFilterBean.kind = Kind.Factory
        // Options(false, false) turns off creation at start and turns off override. Because
        // nothing is created here, a constructor that throws fails only when the class is first
        // resolved, not when the module loads. Because override is off, declaring the same class
        // twice makes loading fail instead of quietly replacing the earlier definition.
        module.declareDefinition(maintenanceCabinetFilterBean, Options(false, false))
        // Registration order carries no meaning here. No factory resolves another bean, so any
        // block can be moved without affecting the others. Removing a block breaks only the
        // consumers that request that class.
        val externalCabinetFilterBean: BeanDefinition<ExternalCabinetFilter> = BeanDefinition(null, null, ExternalCabinetFilter::class)
        val externalCabinetFilterFactory: Definition<ExternalCabinetFilter> = {
            ExternalCabinetFilter()
        }

        externalCabinetFilterBean.definition = externalCabinetFilterFactory
        externalCabinetFilterBean.kind = Kind.Factory
        module.declareDefinition(externalCabinetFilterBean, Options(false, false))
        val isTodayPredicateBean: BeanDefinition<IsTodayPredicate> = BeanDefinition(null, null, IsTodayPredicate::class)
        val isTodayPredicateFactory: Definition<IsTodayPredicate> = {
            IsTodayPredicate()
        }

        isTodayPredicateBean.definition = isTodayPredicateFactory
        isTodayPredicateBean.kind = Kind.Factory
        module.declareDefinition(isTodayPredicateBean, Options(false, false))
        val isDayOfWeekPredicateBean: BeanDefinition<IsDayOfWeekPredicate> = BeanDefinition(null, null, IsDayOfWeekPredicate::class)
        val isDayOfWeekPredicateFactory: Definition<IsDayOfWeekPredicate> = {
            IsDayOfWeekPredicate()
        }

        isDayOfWeekPredicateBean.definition = isDayOfWeekPredicateFactory
        isDayOfWeekPredicateBean.kind = Kind.Factory
        module.declareDefinition(isDayOfWeekPredicateBean, Options(false, false))
        val isSaturdayPredicateBean: BeanDefinition<IsSaturdayPredicate> = BeanDefinition(null, null, IsSaturdayPredicate::class)
        val isSaturdayPredicateFactory: Definition<IsSaturdayPredicate> = {
            IsSaturdayPredicate()
        }

        isSaturdayPredicateBean.definition = isSaturdayPredicateFactory
        isSaturdayPredicateBean.kind = Kind.Factory
        module.declareDefinition(isSaturdayPredicateBean, Options(false, false))
        val isSundayPredicateBean: BeanDefinition<IsSundayPredicate> = BeanDefinition(null, null, IsSundayPredicate::class)
        val isSundayPredicateFactory: Definition<IsSundayPredicate> = {
            IsSundayPredicate()
        }

        isSundayPredicateBean.definition = isSundayPredicateFactory
        isSundayPredicateBean.kind = Kind.Factory
        module.declareDefinition(isSundayPredicateBean, Options(false, false))
        val ngapCareFilterBean: BeanDefinition<NgapCareFilter> = BeanDefinition(null, null, NgapCareFilter::class)
        val ngapCareFilterFactory: Definition<NgapCareFilter> = {
            NgapCareFilter()
        }

        ngapCareFilterBean.definition = ngapCareFilterFactory
        ngapCareFilterBean.kind = Kind.Factory
        module.declareDefinition(ngapCareFilterBean, Options(false, false))
        val importDateMissingPredicateBean: BeanDefinition<ImportDateMissingPredicate> = BeanDefinition(null, null, ImportDateMissingPredicate::class)
        val importDateMissingPredicateFactory: Definition<ImportDateMissingPredicate> = {
            ImportDateMissingPredicate()
        }

        importDateMissingPredicateBean.definition = importDateMissingPredicateFactory
        importDateMissingPredicateBean.kind = Kind.Factory
        module.declareDefinition(importDateMissingPredicateBean, Options(false, false))
        val expirationDatePredicateBean: BeanDefinition<ExpirationDatePredicate> = BeanDefinition(null, null, ExpirationDatePredicate::class)
        val expirationDatePredicateFactory: Definition<ExpirationDatePredicate> = {
            ExpirationDatePredicate()
        }

        expirationDatePredicateBean.definition = expirationDatePredicateFactory
        expirationDatePredicateBean.kind = Kind.Factory
        module.declareDefinition(expirationDatePredicateBean, Options(false, false))
        val chargedCareFilterBean: BeanDefinition<ChargedCareFilter> = BeanDefinition(null, null, ChargedCareFilter::class)
        val chargedCareFilterFactory: Definition<ChargedCareFilter> = {
            ChargedCareFilter()
        }

        chargedCareFilterBean.definition = chargedCareFilterFactory
        chargedCareFilterBean.kind = Kind.Factory
        module.declareDefinition(chargedCareFilterBean, Options(false, false))
        val cabinetNgapFilterBean: BeanDefinition<CabinetNgapFilter> = BeanDefinition(null, null, CabinetNgapFilter::class)
        val cabinetNgapFilterFactory: Definition<CabinetNgapFilter> = {
            CabinetNgapFilter()
        }

        cabinetNgapFilterBean.definition = cabinetNgapFilterFactory
        cabinetNgapFilterBean.kind = Kind.Factory
        module.declareDefinition(cabinetNgapFilterBean, Options(false, false))
        val userStateFilterBean: BeanDefinition<UserStateFilter> = BeanDefinition(null, null, UserStateFilter::class)
        val userStateFilterFactory: Definition<UserStateFilter> = {
            UserStateFilter()
        }

        userStateFilterBean.definition = userStateFilterFactory
        userStateFilterBean.kind = Kind.Factory
        module.declareDefinition(userStateFilterBean, Options(false, false))
        val hpExecutePredicateBean: BeanDefinition<HpExecutePredicate> = BeanDefinition(null, null, HpExecutePredicate::class)
        val hpExecutePredicateFactory: Definition<HpExecutePredicate> = {
            HpExecutePredicate()
        }

        hpExecutePredicateBean.definition = hpExecutePredicateFactory
        hpExecutePredicateBean.kind = Kind.Factory
        module.declareDefinition(hpExecutePredicateBean, Options(false, false))
        val cabinetHpMatchFilterBean: BeanDefinition<CabinetHpMatchFilter> = BeanDefinition(null, null, CabinetHpMatchFilter::class)
        val cabinetHpMatchFilterFactory: Definition<CabinetHpMatchFilter> = {
            CabinetHpMatchFilter()
        }

        cabinetHpMatchFilterBean.definition = cabinetHpMatchFilterFactory
        cabinetHpMatchFilterBean.kind = Kind.Factory
        module.declareDefinition(cabinetHpMatchFilterBean, Options(false, false))
        val activityMarkerPredicateBean: BeanDefinition<ActivityMarkerPredicate> = BeanDefinition(null, null, ActivityMarkerPredicate::class)
        val activityMarkerPredicateFactory: Definition<ActivityMarkerPredicate> = {
            ActivityMarkerPredicate()
        }

        activityMarkerPredicateBean.definition = activityMarkerPredicateFactory
        activityMarkerPredicateBean.kind = Kind.Factory
        module.declareDefinition(activityMarkerPredicateBean, Options(false, false))
        val tempRejectSyncPredicateBean: BeanDefinition<TempRejectSyncPredicate> = BeanDefinition(null, null, TempRejectSyncPredicate::class)
        val tempRejectSyncPredicateFactory: Definition<TempRejectSyncPredicate> = {
            TempRejectSyncPredicate()
        }

        tempRejectSyncPredicateBean.definition = tempRejectSyncPredicateFactory
        tempRejectSyncPredicateBean.kind = Kind.Factory
        module.declareDefinition(tempRejectSyncPredicateBean, Options(false, false))
        // Registered the same way as the predicates and filters. This pattern depends only on the
        // class having a no-argument constructor, not on what the class is for.
        val rallenoSetMatcherBean: BeanDefinition<RallenoSetMatcher> = BeanDefinition(null, null, RallenoSetMatcher::class)
        val rallenoSetMatcherFactory: Definition<RallenoSetMatcher> = {
            RallenoSetMatcher()
        }

        rallenoSetMatcherBean.definition = rallenoSetMatcherFactory
        rallenoSetMatcherBean.kind = Kind.Factory
        module.declareDefinition(rallenoSetMatcherBean, Options(false, false))
        val isPresentInContextPredicateBean: BeanDefinition<IsPresentInContextPredicate> = BeanDefinition(null, null, IsPresentInContextPredicate::class)
        val isPresentInContextPredicateFactory: Definition<IsPresentInContextPredicate> = {
            IsPresentInContextPredicate()
        }

        isPresentInContextPredicateBean.definition = isPresentInContextPredicateFactory
        isPresentInContextPredicateBean.kind = Kind.Factory
        module.declareDefinition(isPresentInContextPredicateBean, Options(false, false))
        val isMatchingPatternPredicateBean: BeanDefinition<IsMatchingPatternPredicate> = BeanDefinition(null, null, IsMatchingPatternPredicate::class)
        val isMatchingPatternPredicateFactory: Definition<IsMatchingPatternPredicate> = {
            IsMatchingPatternPredicate()
        }

        isMatchingPatternPredicateBean.definition = isMatchingPatternPredicateFactory
        isMatchingPatternPredicateBean.kind = Kind.Factory
        module.declareDefinition(isMatchingPatternPredicateBean, Options(false, false))
        val rightsDocumentTypeFilterBean: BeanDefinition<RightsDocumentTypeFilter> = BeanDefinition(null, null, RightsDocumentTypeFilter::class)
        val rightsDocumentTypeFilterFactory: Definition<RightsDocumentTypeFilter> = {
            RightsDocumentTypeFilter()
        }

        rightsDocumentTypeFilterBean.definition = rightsDocumentTypeFilterFactory
        rightsDocumentTypeFilterBean.kind = Kind.Factory
        module.declareDefinition(rightsDocumentTypeFilterBean, Options(false, false))
        val absentPatientFilterBean: BeanDefinition<AbsentPatientFilter> = BeanDefinition(null, null, AbsentPatientFilter::class)
        val absentPatientFilterFactory: Definition<AbsentPatientFilter> = {
            AbsentPatientFilter()
        }

        absentPatientFilterBean.definition = absentPatientFilterFactory
        absentPatientFilterBean.kind = Kind.Factory
        module.declareDefinition(absentPatientFilterBean, Options(false, false))
        val toChargeFilterBean: BeanDefinition<ToChargeFilter> = BeanDefinition(null, null, ToChargeFilter::class)
        val toChargeFilterFactory: Definition<ToChargeFilter> = {
            ToChargeFilter()
        }

        toChargeFilterBean.definition = toChargeFilterFactory
        toChargeFilterBean.kind = Kind.Factory
        module.declareDefinition(toChargeFilterBean, Options(false, false))
        val mobileWithoutSyroLiaBean: BeanDefinition<MobileWithoutSyroLia> = BeanDefinition(null, null, MobileWithoutSyroLia::class)
        val mobileWithoutSyroLiaFactory: Definition<MobileWithoutSyroLia> = {
            MobileWithoutSyroLia()
        }

        mobileWithoutSyroLiaBean.definition = mobileWithoutSyroLiaFactory
        mobileWithoutSyroLiaBean.kind = Kind.Factory
        module.declareDefinition(mobileWithoutSyroLiaBean, Options(false, false))
        val chargedStateFilterBean: BeanDefinition<ChargedStateFilter> = BeanDefinition(null, null, ChargedStateFilter::class)
        val chargedStateFilterFactory: Definition<ChargedStateFilter> = {
            ChargedStateFilter()
        }

        chargedStateFilterBean.definition = chargedStateFilterFactory
        chargedStateFilterBean.kind = Kind.Factory
        module.declareDefinition(chargedStateFilterBean, Options(false, false))
        val invoicableCareFilterBean: BeanDefinition<InvoicableCareFilter> = BeanDefinition(null, null, InvoicableCareFilter::class)
        val invoicableCareFilterFactory: Definition<InvoicableCareFilter> = {
            InvoicableCareFilter()
        }

        invoicableCareFilterBean.definition = invoicableCareFilterFactory
        invoicableCareFilterBean.kind = Kind.Factory
        module.declareDefinition(invoicableCareFilterBean, Options(false, false))
        val unaccomplishedFilterBean: BeanDefinition<UnaccomplishedFilter> = BeanDefinition(null, null, UnaccomplishedFilter::class)
        val unaccomplishedFilterFactory: Definition<UnaccomplishedFilter> = {
            UnaccomplishedFilter()
        }

        unaccomplishedFilterBean.definition = unaccomplishedFilterFactory
        unaccomplishedFilterBean.kind = Kind.Factory
        module.declareDefinition(unaccomplishedFilterBean, Options(false, false))
        val fictionalPracticeFilterBean: BeanDefinition<FictionalPracticeFilter> = BeanDefinition(null, null, FictionalPracticeFilter::class)
        val fictionalPracticeFilterFactory: Definition<FictionalPracticeFilter> = {
            FictionalPracticeFilter()
        }

        fictionalPracticeFilterBean.definition = fictionalPracticeFilterFactory
        fictionalPracticeFilterBean.kind = Kind.Factory
        module.declareDefinition(fictionalPracticeFilterBean, Options(false, false))
        val deceasedPatientFilterBean: BeanDefinition<DeceasedPatientFilter> = BeanDefinition(null, null, DeceasedPatientFilter::class)
        val deceasedPatientFilterFactory: Definition<DeceasedPatientFilter> = {
            DeceasedPatientFilter()
        }

        deceasedPatientFilterBean.definition = deceasedPatientFilterFactory
        deceasedPatientFilterBean.kind = Kind.Factory
        module.declareDefinition(deceasedPatientFilterBean, Options(false, false))
        val sameDayPredicateBean: BeanDefinition<SameDayPredicate> = BeanDefinition(null, null, SameDayPredicate::class)
        val sameDayPredicateFactory: Definition<SameDayPredicate> = {
            SameDayPredicate()
        }

        sameDayPredicateBean.definition = sameDayPredicateFactory
        sameDayPredicateBean.kind = Kind.Factory
        module.declareDefinition(sameDayPredicateBean, Options(false, false))
        val prescriberFilterBean: BeanDefinition<PrescriberFilter> = BeanDefinition(null, null, PrescriberFilter::class)
        val prescriberFilterFactory: Definition<PrescriberFilter> = {
            PrescriberFilter()
        }

        prescriberFilterBean.definition = prescriberFilterFactory
        prescriberFilterBean.kind = Kind.Factory
        module.declareDefinition(prescriberFilterBean, Options(false, false))
        val withoutNgapFilterBean: BeanDefinition<WithoutNgapFilter> = BeanDefinition(null, null, WithoutNgapFilter::class)
        val withoutNgapFilterFactory: Definition<WithoutNgapFilter> = {
            WithoutNgapFilter()
        }

        withoutNgapFilterBean.definition = withoutNgapFilterFactory
        withoutNgapFilterBean.kind = Kind.Factory
        module.declareDefinition(withoutNgapFilterBean, Options(false, false))
        val rallenoEligibilityPredicateBean: BeanDefinition<RallenoEligibilityPredicate> = BeanDefinition(null, null, RallenoEligibilityPredicate::class)
        val rallenoEligibilityPredicateFactory: Definition<RallenoEligibilityPredicate> = {
            RallenoEligibilityPredicate()
        }

        rallenoEligibilityPredicateBean.definition = rallenoEligibilityPredicateFactory
        rallenoEligibilityPredicateBean.kind = Kind.Factory
        module.declareDefinition(rallenoEligibilityPredicateBean, Options(false, false))
        val periodContainsPredicateBean: BeanDefinition<PeriodContainsPredicate> = BeanDefinition(null, null, PeriodContainsPredicate::class)
        val periodContainsPredicateFactory: Definition<PeriodContainsPredicate> = {
            PeriodContainsPredicate()
        }

        periodContainsPredicateBean.definition = periodContainsPredicateFactory
        periodContainsPredicateBean.kind = Kind.Factory
        module.declareDefinition(periodContainsPredicateBean, Options(false, false))
        val userTargetFilterBean: BeanDefinition<UserTargetFilter> = BeanDefinition(null, null, UserTargetFilter::class)
        val userTargetFilterFactory: Definition<UserTargetFilter> = {
            UserTargetFilter()
        }

        userTargetFilterBean.definition = userTargetFilterFactory
        userTargetFilterBean.kind = Kind.Factory
        module.declareDefinition(userTargetFilterBean, Options(false, false))
        val userSessionFilterBean: BeanDefinition<UserSessionFilter> = BeanDefinition(null, null, UserSessionFilter::class)
        val userSessionFilterFactory: Definition<UserSessionFilter> = {
            UserSessionFilter()
        }

        userSessionFilterBean.definition = userSessionFilterFactory
        userSessionFilterBean.kind = Kind.Factory
        module.declareDefinition(userSessionFilterBean, Options(false, false))
        val supportDefinitionPredicateBean: BeanDefinition<SupportDefinitionPredicate> = BeanDefinition(null, null, SupportDefinitionPredicate::class)
        val supportDefinitionPredicateFactory: Definition<SupportDefinitionPredicate> = {
            SupportDefinitionPredicate()
        }

        supportDefinitionPredicateBean.definition = supportDefinitionPredicateFactory
        supportDefinitionPredicateBean.kind = Kind.Factory
        module.declareDefinition(supportDefinitionPredicateBean, Options(false, false))
        val prescriptionStateFilterBean: BeanDefinition<PrescriptionStateFilter> = BeanDefinition(null, null, PrescriptionStateFilter::class)
        val prescriptionStateFilterFactory: Definition<PrescriptionStateFilter> = {
            PrescriptionStateFilter()
        }

        prescriptionStateFilterBean.definition = prescriptionStateFilterFactory
        prescriptionStateFilterBean.kind = Kind.Factory
        module.declareDefinition(prescriptionStateFilterBean, Options(false, false))
        val cabinetFeatureFilterBean: BeanDefinition<CabinetFeatureFilter> = BeanDefinition(null, null, CabinetFeatureFilter::class)
        val cabinetFeatureFilterFactory: Definition<CabinetFeatureFilter> = {
            CabinetFeatureFilter()
        }

        cabinetFeatureFilterBean.definition = cabinetFeatureFilterFactory
        cabinetFeatureFilterBean.kind = Kind.Factory
        module.declareDefinition(cabinetFeatureFilterBean, Options(false, false))
        val prescriptionToInvoiceFilterBean: BeanDefinition<PrescriptionToInvoiceFilter> = BeanDefinition(null, null, PrescriptionToInvoiceFilter::class)
        val prescriptionToInvoiceFilterFactory: Definition<PrescriptionToInvoiceFilter> = {
            PrescriptionToInvoiceFilter()
        }

        prescriptionToInvoiceFilterBean.definition = prescriptionToInvoiceFilterFactory
        prescriptionToInvoiceFilterBean.kind = Kind.Factory
        module.declareDefinition(prescriptionToInvoiceFilterBean, Options(false, false))
        val treatmentChangePredicateBean: BeanDefinition<TreatmentChangePredicate> = BeanDefinition(null, null, TreatmentChangePredicate::class)
        val treatmentChangePredicateFactory: Definition<TreatmentChangePredicate> = {
            TreatmentChangePredicate()
        }

        treatmentChangePredicateBean.definition = treatmentChangePredicateFactory
        treatmentChangePredicateBean.kind = Kind.Factory
        module.declareDefinition(treatmentChangePredicateBean, Options(false, false))
        val unsyncedTreatmentPredicateBean: BeanDefinition<UnsyncedTreatmentPredicate> = BeanDefinition(null, null, UnsyncedTreatmentPredicate::class)
        val unsyncedTreatmentPredicateFactory: Definition<UnsyncedTreatmentPredicate> = {
            UnsyncedTreatmentPredicate()
        }

        unsyncedTreatmentPredicateBean.definition = unsyncedTreatmentPredicateFactory
        unsyncedTreatmentPredicateBean.kind = Kind.Factory
        module.declareDefinition(unsyncedTreatmentPredicateBean, Options(false, false))
        // A validator also fits this pattern. As with every other bean here, each resolution
        // returns a fresh instance.
        val timeZoneValidatorBean: BeanDefinition<TimeZoneValidator> = BeanDefinition(null, null, TimeZoneValidator::class)
        val timeZoneValidatorFactory: Definition<TimeZoneValidator> = {
            TimeZoneValidator()
        }

        timeZoneValidatorBean.definition = timeZoneValidatorFactory
        timeZoneValidatorBean.kind = Kind.Factory
        module.declareDefinition(timeZoneValidatorBean, Options(false, false))
        val isPublicHolidayPredicateBean: BeanDefinition<IsPublicHolidayPredicate> = BeanDefinition(null, null, IsPublicHolidayPredicate::class)
        val isPublicHolidayPredicateFactory: Definition<IsPublicHolidayPredicate> = {
            IsPublicHolidayPredicate()
        }

        isPublicHolidayPredicateBean.definition = isPublicHolidayPredicateFactory
        isPublicHolidayPredicateBean.kind = Kind.Factory
        module.declareDefinition(isPublicHolidayPredicateBean, Options(false, false))
        // IsSundayOrHolidayPredicate is its own key. Requesting it never returns IsSundayPredicate
        // or IsPublicHolidayPredicate, and its factory does not receive those beans, since no
        // factory here takes dependencies.
        val isSundayOrHolidayPredicateBean: BeanDefinition<IsSundayOrHolidayPredicate> = BeanDefinition(null, null, IsSundayOrHolidayPredicate::class)
        val isSundayOrHolidayPredicateFactory: Definition<IsSundayOrHolidayPredicate> = {
            IsSundayOrHolidayPredicate()
        }

        isSundayOrHolidayPredicateBean.definition = isSundayOrHolidayPredicateFactory
        isSundayOrHolidayPredicateBean.kind = Kind.Factory
        module.declareDefinition(isSundayOrHolidayPredicateBean, Options(false, false))
        val parentCabinetPredicateBean: BeanDefinition<ParentCabinetPredicate> = BeanDefinition(null, null, ParentCabinetPredicate::class)
        val parentCabinetPredicateFactory: Definition<ParentCabinetPredicate> = {
            ParentCabinetPredicate()
        }

        parentCabinetPredicateBean.definition = parentCabinetPredicateFactory
        parentCabinetPredicateBean.kind = Kind.Factory
        module.declareDefinition(parentCabinetPredicateBean, Options(false, false))
        val aldBeneficiaryPredicateBean: BeanDefinition<AldBeneficiaryPredicate> = BeanDefinition(null, null, AldBeneficiaryPredicate::class)
        val aldBeneficiaryPredicateFactory: Definition<AldBeneficiaryPredicate> = {
            AldBeneficiaryPredicate()
        }

        aldBeneficiaryPredicateBean.definition = aldBeneficiaryPredicateFactory
        aldBeneficiaryPredicateBean.kind = Kind.Factory
        module.declareDefinition(aldBeneficiaryPredicateBean, Options(false, false))
        val treatmentCarePresenceFilterBean: BeanDefinition<TreatmentCarePresenceFilter> = BeanDefinition(null, null, TreatmentCarePresenceFilter::class)
        val treatmentCarePresenceFilterFactory: Definition<TreatmentCarePresenceFilter> = {
            TreatmentCarePresenceFilter()
        }

        treatmentCarePresenceFilterBean.definition = treatmentCarePresenceFilterFactory
        treatmentCarePresenceFilterBean.kind = Kind.Factory
        module.declareDefinition(treatmentCarePresenceFilterBean, Options(false, false))
        val audioInputFilterBean: BeanDefinition<AudioInputFilter> = BeanDefinition(null, null, AudioInputFilter::class)
        val audioInputFilterFactory: Definition<AudioInputFilter> = {
            AudioInputFilter()
        }

        audioInputFilterBean.definition = audioInputFilterFactory
        audioInputFilterBean.kind = Kind.Factory
        module.declareDefinition(audioInputFilterBean, Options(false, false))
        val userStateMatchFilterBean: BeanDefinition<UserStateMatchFilter> = BeanDefinition(null, null, UserStateMatchFilter::class)
        val userStateMatchFilterFactory: Definition<UserStateMatchFilter> = {
            UserStateMatchFilter()
        }

        userStateMatchFilterBean.definition = userStateMatchFilterFactory
        userStateMatchFilterBean.kind = Kind.Factory
        module.declareDefinition(userStateMatchFilterBean, Options(false, false))
        val absenceCompletePredicateBean: BeanDefinition<AbsenceCompletePredicate> = BeanDefinition(null, null, AbsenceCompletePredicate::class)
        val absenceCompletePredicateFactory: Definition<AbsenceCompletePredicate> = {
            AbsenceCompletePredicate()
        }

        absenceCompletePredicateBean.definition = absenceCompletePredicateFactory
        absenceCompletePredicateBean.kind = Kind.Factory
        module.declareDefinition(absenceCompletePredicateBean, Options(false, false))
        val absenceExistsPredicateBean: BeanDefinition<AbsenceExistsPredicate> = BeanDefinition(null, null, AbsenceExistsPredicate::class)
        val absenceExistsPredicateFactory: Definition<AbsenceExistsPredicate> = {
            AbsenceExistsPredicate()
        }

        absenceExistsPredicateBean.definition = absenceExistsPredicateFactory
        absenceExistsPredicateBean.kind = Kind.Factory
        module.declareDefinition(absenceExistsPredicateBean, Options(false, false))
        val absenceEndDateOverlapsPredicateBean: BeanDefinition<AbsenceEndDateOverlapsPredicate> = BeanDefinition(null, null, AbsenceEndDateOverlapsPredicate::class)
        val absenceEndDateOverlapsPredicateFactory: Definition<AbsenceEndDateOverlapsPredicate> = {
            AbsenceEndDateOverlapsPredicate()
        }

        absenceEndDateOverlapsPredicateBean.definition = absenceEndDateOverlapsPredicateFactory
        absenceEndDateOverlapsPredicateBean.kind = Kind.Factory
        module.declareDefinition(absenceEndDateOverlapsPredicateBean, Options(false, false))
        val paperSendStatePredicateBean: BeanDefinition<PaperSendStatePredicate> = BeanDefinition(null, null, PaperSendStatePredicate::class)
        val paperSendStatePredicateFactory: Definition<PaperSendStatePredicate> = {
            PaperSendStatePredicate()
        }

        paperSendStatePredicateBean.definition = paperSendStatePredicateFactory
        paperSendStatePredicateBean.kind = Kind.Factory
        module.declareDefinition(paperSendStatePredicateBean, Options(false, false))
        val paperDocumentPredicateBean: BeanDefinition<PaperDocumentPredicate> = BeanDefinition(null, null, PaperDocumentPredicate::class)
        val paperDocumentPredicateFactory: Definition<PaperDocumentPredicate> = {
            PaperDocumentPredicate()
        }

        paperDocumentPredicateBean.definition = paperDocumentPredicateFactory
        paperDocumentPredicateBean.kind = Kind.Factory
        module.declareDefinition(paperDocumentPredicateBean, Options(false, false))
        val unassignedDocumentPredicateBean: BeanDefinition<UnassignedDocumentPredicate> = BeanDefinition(null, null, UnassignedDocumentPredicate::class)
        val unassignedDocumentPredicateFactory: Definition<UnassignedDocumentPredicate> = {
            UnassignedDocumentPredicate()
        }

        unassignedDocumentPredicateBean.definition = unassignedDocumentPredicateFactory
        unassignedDocumentPredicateBean.kind = Kind.Factory
        module.declareDefinition(unassignedDocumentPredicateBean, Options(false, false))
        val documentUnlinkedPredicateBean: BeanDefinition<DocumentUnlinkedPredicate> = BeanDefinition(null, null, DocumentUnlinkedPredicate::class)
        val documentUnlinkedPredicateFactory: Definition<DocumentUnlinkedPredicate> = {
            DocumentUnlinkedPredicate()
        }

        documentUnlinkedPredicateBean.definition = documentUnlinkedPredicateFactory
        documentUnlinkedPredicateBean.kind = Kind.Factory
        module.declareDefinition(documentUnlinkedPredicateBean, Options(false, false))
        val hasPrescriptionsPredicateBean: BeanDefinition<HasPrescriptionsPredicate> = BeanDefinition(null, null, HasPrescriptionsPredicate::class)
        val hasPrescriptionsPredicateFactory: Definition<HasPrescriptionsPredicate> = {
            HasPrescriptionsPredicate()
        }

        hasPrescriptionsPredicateBean.definition = hasPrescriptionsPredicateFactory
        hasPrescriptionsPredicateBean.kind = Kind.Factory
        module.declareDefinition(hasPrescriptionsPredicateBean, Options(false, false))
        val hasPsgTagPredicateBean: BeanDefinition<HasPsgTagPredicate> = BeanDefinition(null, null, HasPsgTagPredicate::class)
        val hasPsgTagPredicateFactory: Definition<HasPsgTagPredicate> = {
            HasPsgTagPredicate()
        }

        hasPsgTagPredicateBean.definition = hasPsgTagPredicateFactory
        hasPsgTagPredicateBean.kind = Kind.Factory
        module.declareDefinition(hasPsgTagPredicateBean, Options(false, false))
        val hasDateMatchingPredicateBean: BeanDefinition<HasDateMatchingPredicate> = BeanDefinition(null, null, HasDateMatchingPredicate::class)
        val hasDateMatchingPredicateFactory: Definition<HasDateMatchingPredicate> = {
            HasDateMatchingPredicate()
        }

        hasDateMatchingPredicateBean.definition = hasDateMatchingPredicateFactory
        hasDateMatchingPredicateBean.kind = Kind.Factory
        module.declareDefinition(hasDateMatchingPredicateBean, Options(false, false))
        val hasNonLastDatePredicateBean: BeanDefinition<HasNonLastDatePredicate> = BeanDefinition(null, null, HasNonLastDatePredicate::class)
        val hasNonLastDatePredicateFactory: Definition<HasNonLastDatePredicate> = {
            HasNonLastDatePredicate()
        }

        hasNonLastDatePredicateBean.definition = hasNonLastDatePredicateFactory
        hasNonLastDatePredicateBean.kind = Kind.Factory
        module.declareDefinition(hasNonLastDatePredicateBean, Options(false, false))
        val hasRenewablePrescriptionPredicateBean: BeanDefinition<HasRenewablePrescriptionPredicate> = BeanDefinition(null, null, HasRenewablePrescriptionPredicate::class)
        val hasRenewablePrescriptionPredicateFactory: Definition<HasRenewablePrescriptionPredicate> = {
            HasRenewablePrescriptionPredicate()
        }

        hasRenewablePrescriptionPredicateBean.definition = hasRenewablePrescriptionPredicateFactory
        hasRenewablePrescriptionPredicateBean.kind = Kind.Factory
        module.declareDefinition(hasRenewablePrescriptionPredicateBean, Options(false, false))
        val hasRdvNotePredicateBean: BeanDefinition<HasRdvNotePredicate> = BeanDefinition(null, null, HasRdvNotePredicate::class)
        val hasRdvNotePredicateFactory: Definition<HasRdvNotePredicate> = {
            HasRdvNotePredicate()
        }

        hasRdvNotePredicateBean.definition = hasRdvNotePredicateFactory
        hasRdvNotePredicateBean.kind = Kind.Factory
        module.declareDefinition(hasRdvNotePredicateBean, Options(false, false))
        val isCabinetLocationPredicateBean: BeanDefinition<IsCabinetLocationPredicate> = BeanDefinition(null, null, IsCabinetLocationPredicate::class)
        val isCabinetLocationPredicateFactory: Definition<IsCabinetLocationPredicate> = {
            IsCabinetLocationPredicate()
        }

        isCabinetLocationPredicateBean.definition = isCabinetLocationPredicateFactory
        isCabinetLocationPredicateBean.kind = Kind.Factory
        module.declareDefinition(isCabinetLocationPredicateBean, Options(false, false))
        val isDeadBeforePredicateBean: BeanDefinition<IsDeadBeforePredicate> = BeanDefinition(null, null, IsDeadBeforePredicate::class)
        val isDeadBeforePredicateFactory: Definition<IsDeadBeforePredicate> = {
            IsDeadBeforePredicate()
        }

        isDeadBeforePredicateBean.definition = isDeadBeforePredicateFactory
        isDeadBeforePredicateBean.kind = Kind.Factory
        module.declareDefinition(isDeadBeforePredicateBean, Options(false, false))
        val hasChargedStatePredicateBean: BeanDefinition<HasChargedStatePredicate> = BeanDefinition(null, null, HasChargedStatePredicate::class)
        val hasChargedStatePredicateFactory: Definition<HasChargedStatePredicate> = {
            HasChargedStatePredicate()
        }

        hasChargedStatePredicateBean.definition = hasChargedStatePredicateFactory
        hasChargedStatePredicateBean.kind = Kind.Factory
        module.declareDefinition(hasChargedStatePredicateBean, Options(false, false))
        // HasNoChargedStatePredicate is keyed separately from HasChargedStatePredicate. Each
        // resolves only to its own class, and one is never derived from the other.
        val hasNoChargedStatePredicateBean: BeanDefinition<HasNoChargedStatePredicate> = BeanDefinition(null, null, HasNoChargedStatePredicate::class)
        val hasNoChargedStatePredicateFactory: Definition<HasNoChargedStatePredicate> = {
            HasNoChargedStatePredicate()
        }

        hasNoChargedStatePredicateBean.definition = hasNoChargedStatePredicateFactory
        hasNoChargedStatePredicateBean.kind = Kind.Factory
        module.declareDefinition(hasNoChargedStatePredicateBean, Options(false, false))
        val isActivePredicateBean: BeanDefinition<IsActivePredicate> = BeanDefinition(null, null, IsActivePredicate::class)
        val isActivePredicateFactory: Definition<IsActivePredicate> = {
            IsActivePredicate()
        }

        isActivePredicateBean.definition = isActivePredicateFactory
        isActivePredicateBean.kind = Kind.Factory
        module.declareDefinition(isActivePredicateBean, Options(false, false))
        val hasHomeLocationPredicateBean: BeanDefinition<HasHomeLocationPredicate> = BeanDefinition(null, null, HasHomeLocationPredicate::class)
        val hasHomeLocationPredicateFactory: Definition<HasHomeLocationPredicate> = {
            HasHomeLocationPredicate()
        }

        hasHomeLocationPredicateBean.definition = hasHomeLocationPredicateFactory
        hasHomeLocationPredicateBean.kind = Kind.Factory
        module.declareDefinition(hasHomeLocationPredicateBean, Options(false, false))
        val isHomeLikeLocationPredicateBean: BeanDefinition<IsHomeLikeLocationPredicate> = BeanDefinition(null, null, IsHomeLikeLocationPredicate::class)
        val isHomeLikeLocationPredicateFactory: Definition<IsHomeLikeLocationPredicate> = {
            IsHomeLikeLocationPredicate()
        }

        isHomeLikeLocationPredicateBean.definition = isHomeLikeLocationPredicateFactory
        isHomeLikeLocationPredicateBean.kind = Kind.Factory
        module.declareDefinition(isHomeLikeLocationPredicateBean, Options(false, false))
        val hasStaleDatePredicateBean: BeanDefinition<HasStaleDatePredicate> = BeanDefinition(null, null, HasStaleDatePredicate::class)
        val hasStaleDatePredicateFactory: Definition<HasStaleDatePredicate> = {
            HasStaleDatePredicate()
        }

        hasStaleDatePredicateBean.definition = hasStaleDatePredicateFactory
        hasStaleDatePredicateBean.kind = Kind.Factory
        module.declareDefinition(hasStaleDatePredicateBean, Options(false, false))
        val invoiceRequiredPredicateBean: BeanDefinition<InvoiceRequiredPredicate> = BeanDefinition(null, null, InvoiceRequiredPredicate::class)
        val invoiceRequiredPredicateFactory: Definition<InvoiceRequiredPredicate> = {
            InvoiceRequiredPredicate()
        }

        invoiceRequiredPredicateBean.definition = invoiceRequiredPredicateFactory
        invoiceRequiredPredicateBean.kind = Kind.Factory
        module.declareDefinition(invoiceRequiredPredicateBean, Options(false, false))
        val invoiceUnpaidPredicateBean: BeanDefinition<InvoiceUnpaidPredicate> = BeanDefinition(null, null, InvoiceUnpaidPredicate::class)
        val invoiceUnpaidPredicateFactory: Definition<InvoiceUnpaidPredicate> = {
            InvoiceUnpaidPredicate()
        }

        invoiceUnpaidPredicateBean.definition = invoiceUnpaidPredicateFactory
        invoiceUnpaidPredicateBean.kind = Kind.Factory
        module.declareDefinition(invoiceUnpaidPredicateBean, Options(false, false))
        val rdvAvailabilityFilterBean: BeanDefinition<RdvAvailabilityFilter> = BeanDefinition(null, null, RdvAvailabilityFilter::class)
        val rdvAvailabilityFilterFactory: Definition<RdvAvailabilityFilter> = {
            RdvAvailabilityFilter()
        }

        rdvAvailabilityFilterBean.definition = rdvAvailabilityFilterFactory
        rdvAvailabilityFilterBean.kind = Kind.Factory
        module.declareDefinition(rdvAvailabilityFilterBean, Options(false, false))
        val hasCovidPositiveTestPredicateBean: BeanDefinition<HasCovidPositiveTestPredicate> = BeanDefinition(null, null, HasCovidPositiveTestPredicate::class)
        val hasCovidPositiveTestPredicateFactory: Definition<HasCovidPositiveTestPredicate> = {
            HasCovidPositiveTestPredicate()
        }

        hasCovidPositiveTestPredicateBean.definition = hasCovidPositiveTestPredicateFactory
        hasCovidPositiveTestPredicateBean.kind = Kind.Factory
        module.declareDefinition(hasCovidPositiveTestPredicateBean, Options(false, false))
        val hasEntriesPredicateBean: BeanDefinition<HasEntriesPredicate> = BeanDefinition(null, null, HasEntriesPredicate::class)
        val hasEntriesPredicateFactory: Definition<HasEntriesPredicate> = {
            HasEntriesPredicate()
        }

        hasEntriesPredicateBean.definition = hasEntriesPredicateFactory
        hasEntriesPredicateBean.kind = Kind.Factory
        module.declareDefinition(hasEntriesPredicateBean, Options(false, false))
        val hasBlockingPostItPredicateBean: BeanDefinition<HasBlockingPostItPredicate> = BeanDefinition(null, null, HasBlockingPostItPredicate::class)
        val hasBlockingPostItPredicateFactory: Definition<HasBlockingPostItPredicate> = {
            HasBlockingPostItPredicate()
        }

        hasBlockingPostItPredicateBean.definition = hasBlockingPostItPredicateFactory
        hasBlockingPostItPredicateBean.kind = Kind.Factory
        module.declareDefinition(hasBlockingPostItPredicateBean, Options(false, false))
        val appReviewPredicateBean: BeanDefinition<AppReviewPredicate> = BeanDefinition(null, null, AppReviewPredicate::class)
        val appReviewPredicateFactory: Definition<AppReviewPredicate> = {
            AppReviewPredicate()
        }

        appReviewPredicateBean.definition = appReviewPredicateFactory
        appReviewPredicateBean.kind = Kind.Factory
        module.declareDefinition(appReviewPredicateBean, Options(false, false))
        val sponsorshipPredicateBean: BeanDefinition<SponsorshipPredicate> = BeanDefinition(null, null, SponsorshipPredicate::class)
        val sponsorshipPredicateFactory: Definition<SponsorshipPredicate> = {
            SponsorshipPredicate()
        }

        sponsorshipPredicateBean.definition = sponsorshipPredicateFactory
        sponsorshipPredicateBean.kind = Kind.Factory
        module.declareDefinition(sponsorshipPredicateBean, Options(false, false))
        val titleAndMessagePredicateBean: BeanDefinition<TitleAndMessagePredicate> = BeanDefinition(null, null, TitleAndMessagePredicate::class)
        val titleAndMessagePredicateFactory: Definition<TitleAndMessagePredicate> = {
            TitleAndMessagePredicate()
        }

        titleAndMessagePredicateBean.definition = titleAndMessagePredicateFactory
        titleAndMessagePredicateBean.kind = Kind.Factory
        module.declareDefinition(titleAndMessagePredicateBean, Options(false, false))
        val previewSettingPredicateBean: BeanDefinition<PreviewSettingPredicate> = BeanDefinition(null, null, PreviewSettingPredicate::class)
        val previewSettingPredicateFactory: Definition<PreviewSettingPredicate> = {
            PreviewSettingPredicate()
        }

        previewSettingPredicateBean.definition = previewSettingPredicateFactory
        previewSettingPredicateBean.kind = Kind.Factory
        module.declareDefinition(previewSettingPredicateBean, Options(false, false))
        val unreadAlertPredicateBean: BeanDefinition<UnreadAlertPredicate> = BeanDefinition(null, null, UnreadAlertPredicate::class)
        val unreadAlertPredicateFactory: Definition<UnreadAlertPredicate> = {
            UnreadAlertPredicate()
        }

        unreadAlertPredicateBean.definition = unreadAlertPredicateFactory
        unreadAlertPredicateBean.kind = Kind.Factory
        module.declareDefinition(unreadAlertPredicateBean, Options(false, false))
        val checklistHpFilterPredicateBean: BeanDefinition<ChecklistHpFilterPredicate> = BeanDefinition(null, null, ChecklistHpFilterPredicate::class)
        val checklistHpFilterPredicateFactory: Definition<ChecklistHpFilterPredicate> = {
            ChecklistHpFilterPredicate()
        }

        checklistHpFilterPredicateBean.definition = checklistHpFilterPredicateFactory
        checklistHpFilterPredicateBean.kind = Kind.Factory
        module.declareDefinition(checklistHpFilterPredicateBean, Options(false, false))
        val firmwareVersionFilterBean: BeanDefinition<FirmwareVersionFilter> = BeanDefinition(null, null, FirmwareVersionFilter::class)
        val firmwareVersionFilterFactory: Definition<FirmwareVersionFilter> = {
            FirmwareVersionFilter()
        }

        firmwareVersionFilterBean.definition = firmwareVersionFilterFactory
        firmwareVersionFilterBean.kind = Kind.Factory
        module.declareDefinition(firmwareVersionFilterBean, Options(false, false))
        val pairActivityPredicateBean: BeanDefinition<PairActivityPredicate> = BeanDefinition(null, null, PairActivityPredicate::class)
        val pairActivityPredicateFactory: Definition<PairActivityPredicate> = {
            PairActivityPredicate()
        }

        pairActivityPredicateBean.definition = pairActivityPredicateFactory
        pairActivityPredicateBean.kind = Kind.Factory
        module.declareDefinition(pairActivityPredicateBean, Options(false, false))
        val supportedDeviceFilterBean: BeanDefinition<SupportedDeviceFilter> = BeanDefinition(null, null, SupportedDeviceFilter::class)
        val supportedDeviceFilterFactory: Definition<SupportedDeviceFilter> = {
            SupportedDeviceFilter()
        }

        supportedDeviceFilterBean.definition = supportedDeviceFilterFactory
        supportedDeviceFilterBean.kind = Kind.Factory
        module.declareDefinition(supportedDeviceFilterBean, Options(false, false))
        val invoiceNumberPredicateBean: BeanDefinition<InvoiceNumberPredicate> = BeanDefinition(null, null, InvoiceNumberPredicate::class)
        val invoiceNumberPredicateFactory: Definition<InvoiceNumberPredicate> = {
            InvoiceNumberPredicate()
        }

        invoiceNumberPredicateBean.definition = invoiceNumberPredicateFactory
        invoiceNumberPredicateBean.kind = Kind.Factory
        module.declareDefinition(invoiceNumberPredicateBean, Options(false, false))
        val patientSearchPredicateBean: BeanDefinition<PatientSearchPredicate> = BeanDefinition(null, null, PatientSearchPredicate::class)
        val patientSearchPredicateFactory: Definition<PatientSearchPredicate> = {
            PatientSearchPredicate()
        }

        patientSearchPredicateBean.definition = patientSearchPredicateFactory
        patientSearchPredicateBean.kind = Kind.Factory
        module.declareDefinition(patientSearchPredicateBean, Options(false, false))
        val readerInvoicePredicateBean: BeanDefinition<ReaderInvoicePredicate> = BeanDefinition(null, null, ReaderInvoicePredicate::class)
        val readerInvoicePredicateFactory: Definition<ReaderInvoicePredicate> = {
            ReaderInvoicePredicate()
        }

        readerInvoicePredicateBean.definition = readerInvoicePredicateFactory
        readerInvoicePredicateBean.kind = Kind.Factory
        module.declareDefinition(readerInvoicePredicateBean, Options(false, false))
        val recentSyncPredicateBean: BeanDefinition<RecentSyncPredicate> = BeanDefinition(null, null, RecentSyncPredicate::class)
        val recentSyncPredicateFactory: Definition<RecentSyncPredicate> = {
            RecentSyncPredicate()
        }

        recentSyncPredicateBean.definition = recentSyncPredicateFactory
        recentSyncPredicateBean.kind = Kind.Factory
        module.declareDefinition(recentSyncPredicateBean, Options(false, false))
        val noHmacDataInvoicePredicateBean: BeanDefinition<NoHmacDataInvoicePredicate> = BeanDefinition(null, null, NoHmacDataInvoicePredicate::class)
        val noHmacDataInvoicePredicateFactory: Definition<NoHmacDataInvoicePredicate> = {
            NoHmacDataInvoicePredicate()
        }

        noHmacDataInvoicePredicateBean.definition = noHmacDataInvoicePredicateFactory
        noHmacDataInvoicePredicateBean.kind = Kind.Factory
        module.declareDefinition(noHmacDataInvoicePredicateBean, Options(false, false))
        val ad8NotSecureBuiltPredicateBean: BeanDefinition<Ad8NotSecureBuiltPredicate> = BeanDefinition(null, null, Ad8NotSecureBuiltPredicate::class)
        val ad8NotSecureBuiltPredicateFactory: Definition<Ad8NotSecureBuiltPredicate> = {
            Ad8NotSecureBuiltPredicate()
        }

        ad8NotSecureBuiltPredicateBean.definition = ad8NotSecureBuiltPredicateFactory
        ad8NotSecureBuiltPredicateBean.kind = Kind.Factory
        module.declareDefinition(ad8NotSecureBuiltPredicateBean, Options(false, false))
        val sameCabinetInvoicePredicateBean: BeanDefinition<SameCabinetInvoicePredicate> = BeanDefinition(null, null, SameCabinetInvoicePredicate::class)
        val sameCabinetInvoicePredicateFactory: Definition<SameCabinetInvoicePredicate> = {
            SameCabinetInvoicePredicate()
        }

        sameCabinetInvoicePredicateBean.definition = sameCabinetInvoicePredicateFactory
        sameCabinetInvoicePredicateBean.kind = Kind.Factory
        module.declareDefinition(sameCabinetInvoicePredicateBean, Options(false, false))
        val voiceMessageLengthFilterBean: BeanDefinition<VoiceMessageLengthFilter> = BeanDefinition(null, null, VoiceMessageLengthFilter::class)
        val voiceMessageLengthFilterFactory: Definition<VoiceMessageLengthFilter> = {
            VoiceMessageLengthFilter()
        }

        voiceMessageLengthFilterBean.definition = voiceMessageLengthFilterFactory
        voiceMessageLengthFilterBean.kind = Kind.Factory
        module.declareDefinition(voiceMessageLengthFilterBean, Options(false, false))
        val minimumAreaFilterBean: BeanDefinition<MinimumAreaFilter> = BeanDefinition(null, null, MinimumAreaFilter::class)
        val minimumAreaFilterFactory: Definition<MinimumAreaFilter> = {
            MinimumAreaFilter()
        }

        minimumAreaFilterBean.definition = minimumAreaFilterFactory
        minimumAreaFilterBean.kind = Kind.Factory
        module.declareDefinition(minimumAreaFilterBean, Options(false, false))
        val quadrilateralFilterBean: BeanDefinition<QuadrilateralFilter> = BeanDefinition(null, null, QuadrilateralFilter::class)
        val quadrilateralFilterFactory: Definition<QuadrilateralFilter> = {
            QuadrilateralFilter()
        }

        quadrilateralFilterBean.definition = quadrilateralFilterFactory
        quadrilateralFilterBean.kind = Kind.Factory
        module.declareDefinition(quadrilateralFilterBean, Options(false, false))
        val cabinetEligibilityFilterBean: BeanDefinition<CabinetEligibilityFilter> = BeanDefinition(null, null, CabinetEligibilityFilter::class)
        val cabinetEligibilityFilterFactory: Definition<CabinetEligibilityFilter> = {
            CabinetEligibilityFilter()
        }

        cabinetEligibilityFilterBean.definition = cabinetEligibilityFilterFactory
        cabinetEligibilityFilterBean.kind = Kind.Factory
        module.declareDefinition(cabinetEligibilityFilterBean, Options(false, false))
        val specialityStalenessFilterBean: BeanDefinition<SpecialityStalenessFilter> = BeanDefinition(null, null, SpecialityStalenessFilter::class)
        val specialityStalenessFilterFactory: Definition<SpecialityStalenessFilter> = {
            SpecialityStalenessFilter()
        }

        specialityStalenessFilterBean.definition = specialityStalenessFilterFactory
        specialityStalenessFilterBean.kind = Kind.Factory
        module.declareDefinition(specialityStalenessFilterBean, Options(false, false))
        val settingsEnabledPredicateBean: BeanDefinition<SettingsEnabledPredicate> = BeanDefinition(null, null, SettingsEnabledPredicate::class)
        val settingsEnabledPredicateFactory: Definition<SettingsEnabledPredicate> = {
            SettingsEnabledPredicate()
        }

        settingsEnabledPredicateBean.definition = settingsEnabledPredicateFactory
        settingsEnabledPredicateBean.kind = Kind.Factory
        module.declareDefinition(settingsEnabledPredicateBean, Options(false, false))
        val readerSerialFilterBean: BeanDefinition<ReaderSerialFilter> = BeanDefinition(null, null, ReaderSerialFilter::class)
        val readerSerialFilterFactory: Definition<ReaderSerialFilter> = {
            ReaderSerialFilter()
        }

        readerSerialFilterBean.definition = readerSerialFilterFactory
        readerSerialFilterBean.kind = Kind.Factory
        module.declareDefinition(readerSerialFilterBean, Options(false, false))
        val selectPeriodUiFilterBean: BeanDefinition<SelectPeriodUiFilter> = BeanDefinition(null, null, SelectPeriodUiFilter::class)
        val selectPeriodUiFilterFactory: Definition<SelectPeriodUiFilter> = {
            SelectPeriodUiFilter()
        }

        selectPeriodUiFilterBean.definition = selectPeriodUiFilterFactory
        selectPeriodUiFilterBean.kind = Kind.Factory
        module.declareDefinition(selectPeriodUiFilterBean, Options(false, false))
        val remoteMedicineAllowanceFilterBean: BeanDefinition<RemoteMedicineAllowanceFilter> = BeanDefinition(null, null, RemoteMedicineAllowanceFilter::class)
        val remoteMedicineAllowanceFilterFactory: Definition<RemoteMedicineAllowanceFilter> = {
            RemoteMedicineAllowanceFilter()
        }

        remoteMedicineAllowanceFilterBean.definition = remoteMedicineAllowanceFilterFactory
        remoteMedicineAllowanceFilterBean.kind = Kind.Factory
        module.declareDefinition(remoteMedicineAllowanceFilterBean, Options(false, false))
        val treatmentBeforeSyroLiaBean: BeanDefinition<TreatmentBeforeSyroLia> = BeanDefinition(null, null, TreatmentBeforeSyroLia::class)
        val treatmentBeforeSyroLiaFactory: Definition<TreatmentBeforeSyroLia> = {
            TreatmentBeforeSyroLia()
        }

        treatmentBeforeSyroLiaBean.definition = treatmentBeforeSyroLiaFactory
        treatmentBeforeSyroLiaBean.kind = Kind.Factory
        module.declareDefinition(treatmentBeforeSyroLiaBean, Options(false, false))
        val invoicedRdvMatchFilterBean: BeanDefinition<InvoicedRdvMatchFilter> = BeanDefinition(null, null, InvoicedRdvMatchFilter::class)
        val invoicedRdvMatchFilterFactory: Definition<InvoicedRdvMatchFilter> = {
            InvoicedRdvMatchFilter()
        }

        invoicedRdvMatchFilterBean.definition = invoicedRdvMatchFilterFactory
        invoicedRdvMatchFilterBean.kind = Kind.Factory
        module.declareDefinition(invoicedRdvMatchFilterBean, Options(false, false))
        // InvoicedRdvSkipFilter and InvoicedRdvMatchFilter are separate keys, so each resolves
        // only to its own class. Lookup goes by exact class, so asking for a shared supertype does
        // not find either of them.
        val invoicedRdvSkipFilterBean: BeanDefinition<InvoicedRdvSkipFilter> = BeanDefinition(null, null, InvoicedRdvSkipFilter::class)
        val invoicedRdvSkipFilterFactory: Definition<InvoicedRdvSkipFilter> = {
            InvoicedRdvSkipFilter()
        }

        invoicedRdvSkipFilterBean.definition = invoicedRdvSkipFilterFactory
        invoicedRdvSkipFilterBean.kind = Kind.Factory
        module.declareDefinition(invoicedRdvSkipFilterBean, Options(false, false))
        val uninvoicedSyroLiaBean: BeanDefinition<UninvoicedSyroLia> = BeanDefinition(null, null, UninvoicedSyroLia::class)
        val uninvoicedSyroLiaFactory: Definition<UninvoicedSyroLia> = {
            UninvoicedSyroLia()
        }

        uninvoicedSyroLiaBean.definition = uninvoicedSyroLiaFactory
        uninvoicedSyroLiaBean.kind = Kind.Factory
        module.declareDefinition(uninvoicedSyroLiaBean, Options(false, false))
        val rdvsTreatmentPresenceFilterBean: BeanDefinition<RdvsTreatmentPresenceFilter> = BeanDefinition(null, null, RdvsTreatmentPresenceFilter::class)
        val rdvsTreatmentPresenceFilterFactory: Definition<RdvsTreatmentPresenceFilter> = {
            RdvsTreatmentPresenceFilter()
        }

        rdvsTreatmentPresenceFilterBean.definition = rdvsTreatmentPresenceFilterFactory
        rdvsTreatmentPresenceFilterBean.kind = Kind.Factory
        module.declareDefinition(rdvsTreatmentPresenceFilterBean, Options(false, false))
        val timelineItemCountPredicateBean: BeanDefinition<TimelineItemCountPredicate> = BeanDefinition(null, null, TimelineItemCountPredicate::class)
        val timelineItemCountPredicateFactory: Definition<TimelineItemCountPredicate> = {
            TimelineItemCountPredicate()
        }

        timelineItemCountPredicateBean.definition = timelineItemCountPredicateFactory
        timelineItemCountPredicateBean.kind = Kind.Factory
        module.declareDefinition(timelineItemCountPredicateBean, Options(false, false))
        val isOwnTimelineItemPredicateBean: BeanDefinition<IsOwnTimelineItemPredicate> = BeanDefinition(null, null, IsOwnTimelineItemPredicate::class)
        val isOwnTimelineItemPredicateFactory: Definition<IsOwnTimelineItemPredicate> = {
            IsOwnTimelineItemPredicate()
        }

        isOwnTimelineItemPredicateBean.definition = isOwnTimelineItemPredicateFactory
        isOwnTimelineItemPredicateBean.kind = Kind.Factory
        module.declareDefinition(isOwnTimelineItemPredicateBean, Options(false, false))
        val isObjectEditablePredicateBean: BeanDefinition<IsObjectEditablePredicate> = BeanDefinition(null, null, IsObjectEditablePredicate::class)
        val isObjectEditablePredicateFactory: Definition<IsObjectEditablePredicate> = {
            IsObjectEditablePredicate()
        }

        isObjectEditablePredicateBean.definition = isObjectEditablePredicateFactory
        isObjectEditablePredicateBean.kind = Kind.Factory
        module.declareDefinition(isObjectEditablePredicateBean, Options(false, false))
        val documentLimitPredicateBean: BeanDefinition<DocumentLimitPredicate> = BeanDefinition(null, null, DocumentLimitPredicate::class)
        val documentLimitPredicateFactory: Definition<DocumentLimitPredicate> = {
            DocumentLimitPredicate()
        }

        documentLimitPredicateBean.definition = documentLimitPredicateFactory
        documentLimitPredicateBean.kind = Kind.Factory
        module.declareDefinition(documentLimitPredicateBean, Options(false, false))
        val timelineInfiniteAccessPredicateBean: BeanDefinition<TimelineInfiniteAccessPredicate> = BeanDefinition(null, null, TimelineInfiniteAccessPredicate::class)
        val timelineInfiniteAccessPredicateFactory: Definition<TimelineInfiniteAccessPredicate> = {
            TimelineInfiniteAccessPredicate()
        }

        timelineInfiniteAccessPredicateBean.definition = timelineInfiniteAccessPredicateFactory
        timelineInfiniteAccessPredicateBean.kind = Kind.Factory
        module.declareDefinition(timelineInfiniteAccessPredicateBean, Options(false, false))
        val canAlterAnySolsaBexPredicateBean: BeanDefinition<CanAlterAnySolsaBexPredicate> = BeanDefinition(null, null, CanAlterAnySolsaBexPredicate::class)
        val canAlterAnySolsaBexPredicateFactory: Definition<CanAlterAnySolsaBexPredicate> = {
            CanAlterAnySolsaBexPredicate()
        }

        canAlterAnySolsaBexPredicateBean.definition = canAlterAnySolsaBexPredicateFactory
        canAlterAnySolsaBexPredicateBean.kind = Kind.Factory
        module.declareDefinition(canAlterAnySolsaBexPredicateBean, Options(false, false))
        // A new class added after this block has to follow the same four steps and must not repeat
        // a class already declared above, or loading fails because override is off. A class whose
        // constructor takes arguments cannot use a bare factory like these, since the factory
        // receives nothing.
        val hasTimelineAccessPredicateBean: BeanDefinition<HasTimelineAccessPredicate> = BeanDefinition(null, null, HasTimelineAccessPredicate::class)
        val hasTimelineAccessPredicateFactory: Definition<HasTimelineAccessPredicate> = {
            HasTimelineAccessPredicate()
        }

        hasTimelineAccessPredicateBean.definition = hasTimelineAccessPredicateFactory
        hasTimelineAccessPredicateBean.kind = Kind.Factory
        module.declareDefinition(hasTimelineAccessPredicateBean, Options(false, false))
    }

    public override operator fun invoke(module: Module) {
        // Calling this twice on the same module declares every class a second time. With override
        // off, that makes loading fail.
        this.defineBeans(module)
    }
}
