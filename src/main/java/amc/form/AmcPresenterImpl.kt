/*
 * Validates an AmcData form by running checks in a fixed order. It reports only the first failing
 * check to the attached AmcView, or passes the data to finishWithResult when every check passes.
 * setValue must be called before validate, because view is a lateinit property.
 */
package amc.form

import amc.AmcView
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.utils.emptyIfZero
import app.validation.SimpleValidator

class AmcPresenterImpl(
    private val simpleValidator: SimpleValidator
) : AmcPresenter {

    @Suppress("ComplexMethod")
    override fun validate(data: AmcData) {
        with(data) {
            when {
                !simpleValidator.isEightDigitCode(amcCode) -> view.showDeleteError()
                !simpleValidator.isTenAlphanumeric(mutNum) -> view.showRightsError()
                !simpleValidator.isTwoAlphanumeric(conventionType) -> view.showNetworkError()
                // This branch is reached only after the amcCode and mutNum format checks above
                // have passed, so its negated format checks are already false. Only the emptiness
                // tests on emptyIfZero() and mutNum can make it true.
                descriptor.contentType == AmcSupportContentType.AMC_PRESENT
                        && (!simpleValidator.isEightDigitCode(amcCode) || amcCode.emptyIfZero().isEmpty())
                        && (!simpleValidator.isTenAlphanumeric(mutNum) || mutNum.isEmpty()) -> {
                    view.showSaveError()
                }
                rightPeriod == null -> {
                    view.showValidationError()
                }
                rightPeriod.from == null && rightPeriod.to == null
                        && !rightPeriod.unlimited -> {
                    view.showRetryError()
                }
                else -> view.finishWithResult(this)
            }
        }
    }

    override fun setValue(view: AmcView) {
        this.view = view
    }

    override lateinit var view: AmcView
}
