package app.di6

import billing.PrescriptionBridge
import app.data2.CabinetModelRepository
import com.dornebex.albusair.bridge.session.BridgeSession
import app.date.DateParseFormatMapper
import app.date.MultiFormatDateParser
import deletion.warning.WarningDeletionContract
import deletion.warning.WarningDeletionPresenter
import app.bridge.documents.GetPrescriptionPeriod
import app.prescription.duplicate.DuplicatePartiallyInvoicedPrescriptionPresenter
import app.prescription.duplicate.DuplicatePrescriptionPresenter
import app.di.DateFormats
import java.util.Locale
import app.prescription.period.PrescriptionPeriodLoader
import app.prescription.period.TreatmentDeleteUseCase
import app.prescriptions.usecases.GetPrescriptionPeriodInfo
import app.prescriptions.usecases.SplitPrescriptionPartially
import app.services.AppServices
import app.prescription.stop.StopPrescriptionPresenter
import app.prescription.stop.StopPrescriptionPresenterImpl
import sync2.SynchronizeWeltaRiaContract
import sync2.SynchronizeWeltaRiaPresenter
import time.DateTimeProvider
import weltaria.DeleteWeltaRia
import weltaria.SyncWeltaRia
import weltaria.WeltaRiaMessages
import app.media.UseCase

/**
 * sessionModule is evaluated once, from SessionModuleDefinition with both flags passed to sq.b set
 * to false.
 */
public val sessionModule: mq.a_2 = sq.b(false, false, SessionModuleDefinition)

internal object SessionModuleDefinition : (mq.a_2) -> Unit {

    // Builds the WarningDeletionPresenter bound as WarningDeletionContract. The repository is
    // resolved through factory.d, but primaryService is read from AppServices.instance each time
    // this runs.
    object AccountFactory : (qq.a_2, nq.a_2) -> WarningDeletionContract {
        override fun invoke(factory: qq.a_2, params: nq.a_2): WarningDeletionContract {
            return WarningDeletionPresenter(
                factory.d(CabinetModelRepository::class, null, null) as CabinetModelRepository,
                AppServices.instance.primaryService
            )
        }
    }

    // Builds StopPrescriptionPresenterImpl for the StopPrescriptionPresenter binding. Arguments
    // are positional, and the three use cases are all cast to UseCase, so swapping two of them
    // still compiles but hands the presenter the wrong one.
    object TimeFormatFactory : (qq.a_2, nq.a_2) -> StopPrescriptionPresenter {
        override fun invoke(factory: qq.a_2, params: nq.a_2): StopPrescriptionPresenter {
            // Three formatters go in: the default one, an HH:mm one paired with
            // MultiFormatDateParser, and an HH:mm:ss one. For 14:05:30, HH:mm gives "14:05" and
            // HH:mm:ss gives "14:05:30". Locale.getDefault() is read on every call, so a locale
            // change affects only presenters built afterwards.
            return StopPrescriptionPresenterImpl(
                factory.d(BridgeSession::class, null, null) as BridgeSession,
                factory.d(DateTimeProvider::class, null, null) as DateTimeProvider,
                DateFormats.instance.formatter(),
                DateParseFormatMapper(
                    factory.d(MultiFormatDateParser::class, null, null),
                    DateFormats.instance.formatter("HH:mm"),
                ),
                DateFormats.instance.formatterFor("HH:mm:ss", Locale.getDefault()),
                factory.d(GetPrescriptionPeriod::class, null, null) as UseCase,
                factory.d(PrescriptionPeriodLoader::class, null, null) as UseCase,
                factory.d(TreatmentDeleteUseCase::class, null, null) as UseCase,
                AppServices.instance.primaryService
            )
        }
    }

    // Builds DuplicatePartiallyInvoicedPrescriptionPresenter for the
    // DuplicatePrescriptionPresenter binding. The three UseCase arguments must stay in constructor
    // order, because the casts cannot tell them apart.
    object ConnectionFactory : (qq.a_2, nq.a_2) -> DuplicatePrescriptionPresenter {
        override fun invoke(factory: qq.a_2, params: nq.a_2): DuplicatePrescriptionPresenter {
            return DuplicatePartiallyInvoicedPrescriptionPresenter(
                factory.d(GetPrescriptionPeriod::class, null, null) as UseCase,
                factory.d(GetPrescriptionPeriodInfo::class, null, null) as UseCase,
                factory.d(SplitPrescriptionPartially::class, null, null) as UseCase,
                DateFormats.instance.formatter(),
                factory.d(PrescriptionBridge::class, null, null) as PrescriptionBridge,
                factory.d(BridgeSession::class, null, null) as BridgeSession,
                AppServices.instance.primaryService
            )
        }
    }

    object SessionFactory : (qq.a_2, nq.a_2) -> SynchronizeWeltaRiaContract {
        override fun invoke(factory: qq.a_2, params: nq.a_2): SynchronizeWeltaRiaContract {
            // Two separate message sets are passed: the one from createWithMessages first, then
            // the one from createDefault. Their order must match the presenter's parameters.
            val messages = WeltaRiaMessages.createWithMessages()

            return SynchronizeWeltaRiaPresenter(
                messages,
                WeltaRiaMessages.createDefault(),
                factory.d(SyncWeltaRia::class, null, null) as UseCase,
                factory.d(DeleteWeltaRia::class, null, null) as UseCase,
                AppServices.instance.primaryService
            )
        }
    }

    // Registers the four presenters above under four distinct contract types, all with
    // jq.d_2.Factory and jq.e_2(false, false). In every block, the type argument, the class
    // literal and the factory object's return type name the same type, so keep them in step when
    // changing a binding.
    override fun invoke(module: mq.a_2) {
        val accountFactoryFunc = AccountFactory
        val accountFactoryKind = jq.d_2.Factory
        val accountFactoryBeanDefinition = jq.b_2<WarningDeletionContract>(
            null,
            null,
            WarningDeletionContract::class,
        )
        accountFactoryBeanDefinition.i(accountFactoryFunc)
        accountFactoryBeanDefinition.j(accountFactoryKind)
        val finalAccountFactoryDefinition = accountFactoryBeanDefinition
        val accountFactoryBeanOptions = jq.e_2(false, false)
        module.a(finalAccountFactoryDefinition, accountFactoryBeanOptions)

        val timeFormatFactoryFunc = TimeFormatFactory
        val timeFormatFactoryKind = jq.d_2.Factory
        val timeFormatFactoryBeanDefinition = jq.b_2<StopPrescriptionPresenter>(
            null,
            null,
            StopPrescriptionPresenter::class,
        )
        timeFormatFactoryBeanDefinition.i(timeFormatFactoryFunc)
        timeFormatFactoryBeanDefinition.j(timeFormatFactoryKind)
        val finalTimeFormatFactoryDefinition = timeFormatFactoryBeanDefinition
        val timeFormatFactoryBeanOptions = jq.e_2(false, false)
        module.a(finalTimeFormatFactoryDefinition, timeFormatFactoryBeanOptions)

        val connectionFactoryFunc = ConnectionFactory
        val connectionFactoryKind = jq.d_2.Factory
        val connectionFactoryBeanDefinition = jq.b_2<DuplicatePrescriptionPresenter>(
            null,
            null,
            DuplicatePrescriptionPresenter::class,
        )
        connectionFactoryBeanDefinition.i(connectionFactoryFunc)
        connectionFactoryBeanDefinition.j(connectionFactoryKind)
        val finalConnectionFactoryDefinition = connectionFactoryBeanDefinition
        val connectionFactoryBeanOptions = jq.e_2(false, false)
        module.a(finalConnectionFactoryDefinition, connectionFactoryBeanOptions)

        val sessionFactoryFunc = SessionFactory
        val sessionFactoryKind = jq.d_2.Factory
        val sessionFactoryBeanDefinition = jq.b_2<SynchronizeWeltaRiaContract>(
            null,
            null,
            SynchronizeWeltaRiaContract::class,
        )
        sessionFactoryBeanDefinition.i(sessionFactoryFunc)
        sessionFactoryBeanDefinition.j(sessionFactoryKind)
        val finalSessionFactoryDefinition = sessionFactoryBeanDefinition
        val sessionFactoryBeanOptions = jq.e_2(false, false)
        module.a(finalSessionFactoryDefinition, sessionFactoryBeanOptions)
    }
}
