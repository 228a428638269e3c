package prescription.presenter

import org.koin.dsl.module

/** Koin definitions of this package: the presenter of the ATL prescription-type step. */
val prescriptionPresenterModule = module {
    factory<PrescriptionInfosPresenter> { PrescriptionInfosPresenterImpl(get(), get()) }
}
