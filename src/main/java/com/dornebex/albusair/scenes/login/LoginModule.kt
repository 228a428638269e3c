/*
 * This Koin module holds only factory bindings, so each request builds new instances and no
 * presenter or use case is shared between screens. Several use cases are built inline inside their
 * presenter's factory instead of being bound: ResetPassword, DoResetPassword,
 * BiometricToggleAction, LogOutUseCase, SaveAuthFlagUseCase and the unlock set. Another module
 * cannot inject them.
 */
package com.dornebex.albusair.scenes.login

import app.authentication.pin.AuthenticationPinPresenter
import app.authentication.pin.PinPresenter
import app.auth.usecase.SaveAuthFlagUseCase
import app.auth.usecases.LogOutUseCase
import app.di.GsonFactory
import app.di.retyped
import app.dispense.view.AuthenticationUnlockPresenter
import app.dispense.view.PinTaskView
import app.documents7.ApiErrorMapper
import app.fingerprint.AuthenticationFingerprintPresenter
import app.fingerprint.FingerprintPresenter
import app.login.LoginUser
import app.login.reset.DoResetPassword
import app.login.reset2.ResetPasswordIntroPresenter
import app.login.reset2.ResetPasswordIntroView
import app.login.resetpassword.ResetPasswordPresenter
import app.login.resetpassword.ResetPasswordPresenterImpl
import app.login.update.UpdateExpiredPassword
import app.login.update.UpdatePassword
import app.prefs.CommonUpdateStore
import app.presenter.Presenter
import app.presenter.ViewPresenter
import app.services.AppServices
import app.sync.store.SpecialityUpdateStore
import app.user.targeting.UserSessionFilter
import auth.biometric.BiometricToggleAction
import auth.usecases.CheckAuthArgUseCase
import auth.usecases.ClearCredentialsUseCase
import auth.usecases.ClearSessionUseCase
import auth.usecases.HasPendingRequestUseCase
import auth.usecases.IsLoggedInUseCase
import auth.usecases.IsSessionValidUseCase
import auth.usecases.LoadTimestampUseCase
import auth.usecases.RefreshTokenUseCase
import auth.usecases.SignOutUseCase
import authentication.cgu.AuthenticationCguPresenter
import authentication.cgu.CguPresenter
import login.LoginIdentificationPresenter
import login.LoginIdentificationPresenterContract
import network.host.ServiceNameProvider
import org.koin.core.module.Module
import org.koin.dsl.module
import passwordreset.ResetPassword
import solsabex.SolsaBexView
import solsabex.TimelinePresenterHolder
import updatepassword.UpdatePasswordContract
import updatepassword.UpdatePasswordPresenter

// The login, password reset/update and PIN/fingerprint screens' presenters and use cases. Presenters run on the main
// dispatcher, use cases on the secondary one; the shared stores, api and validators come from the app's other modules.
// Server errors are read with the gson the auth api answers with.
val loginModule: Module = module {
    // Requests for SpecialityUpdateStore resolve to a new CommonUpdateStore each time.
    factory<SpecialityUpdateStore> { CommonUpdateStore(get()) }

    factory {
        // The arguments are positional, so the order of the get() calls must match LoginUser's
        // constructor. The error mapper is created here with its own syncable Gson rather than
        // injected. The explicit type on get<ServiceNameProvider> fixes which binding Koin
        // resolves in that slot.
        LoginUser(
            get(), get(), get(), get(), get(), get(), get(), get(), ApiErrorMapper(GsonFactory.createSyncableGson()), get<ServiceNameProvider>(),
            UserSessionFilter(get()), get(), AppServices.secondaryService
        )
    }
    factory<LoginIdentificationPresenterContract> {
        // LoginUser is requested by type, so the factory above supplies it, and each presenter
        // gets its own new LoginUser.
        LoginIdentificationPresenter(get(), get(), get(), get<LoginUser>(), get(), get(), AppServices.primaryService)
    }

    factory { UpdatePassword(get(), get(), get(), get<ServiceNameProvider>(), get(), AppServices.secondaryService) }
    factory { UpdateExpiredPassword(get(), get(), get(), get(), get(), get(), get(), get(), get(), AppServices.secondaryService) }
    factory<UpdatePasswordContract> {
        // Both password use cases come from the two factories just above. Their explicit types
        // make each constructor slot receive the intended one.
        UpdatePasswordPresenter(get<UpdatePassword>(), get<UpdateExpiredPassword>(), get(), get(), AppServices.primaryService)
    }

    factory<ResetPasswordIntroView> {
        // ResetPassword is built inline and never bound, so only this presenter instance holds it.
        ResetPasswordIntroPresenter(ResetPassword(get(), get(), get(), get(), AppServices.secondaryService), get(), get(), AppServices.primaryService)
    }
    factory<ResetPasswordPresenter> {
        ResetPasswordPresenterImpl(DoResetPassword(get(), get(), get(), AppServices.secondaryService), get(), get(), AppServices.primaryService)
    }

    factory<SolsaBexView> { TimelinePresenterHolder() }
    factory<CguPresenter> { AuthenticationCguPresenter(BiometricToggleAction(get(), AppServices.secondaryService), AppServices.primaryService) }
    // LogOutUseCase runs on the secondary service, and only this PIN presenter instance holds it.
    factory<PinPresenter> { AuthenticationPinPresenter(LogOutUseCase(get(), AppServices.secondaryService), get(), AppServices.primaryService) }
    factory<FingerprintPresenter> {
        AuthenticationFingerprintPresenter(SaveAuthFlagUseCase(get(), AppServices.secondaryService), AppServices.primaryService)
    }
    // This binding is registered under the Presenter type only. Asking Koin for ViewPresenter
    // itself does not match it.
    factory<Presenter> { ViewPresenter(AppServices.primaryService) }

    factory<PinTaskView> {
        // The secondary service is read once into io and shared by the nine use cases below. All
        // of them except CheckAuthArgUseCase pass through retyped before being handed over
        // positionally.
        val io = AppServices.secondaryService
        AuthenticationUnlockPresenter(
            CheckAuthArgUseCase(get(), io), ClearCredentialsUseCase(get(), io).retyped(), IsSessionValidUseCase(get(), io).retyped(),
            SignOutUseCase(get(), io).retyped(), IsLoggedInUseCase(get(), io).retyped(), LoadTimestampUseCase(get(), io).retyped(),
            ClearSessionUseCase(get(), io).retyped(), HasPendingRequestUseCase(get(), io).retyped(), RefreshTokenUseCase(get(), io).retyped(),
            get(), AppServices.primaryService
        )
    }
}
