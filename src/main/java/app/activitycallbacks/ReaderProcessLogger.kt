/*
 * Writes one log line when a reader-related activity is created and one when it is destroyed.
 * Other activities are skipped because describeScreen returns null for them. For
 * ReaderProcessActivity the query comes from the intent: start lines spell out the invoice keys of
 * the two invoice-securing query types, while end lines give only the query class name.
 */
package app.activitycallbacks

import android.app.Activity
import android.os.Bundle
import app.logging.core.Logger
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.scenes.reader.association.FenraTixPairActivity
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery

/** Used to log the procedure of the reader-related flows. */
class ReaderProcessLogger(
  private val logger: Logger,
) : BaseLifecycleCallbacks() {

  private fun describeScreen(
    activity: Activity,
    step: Step
  ) = when (activity) {
    is FenraTixPairActivity -> "reader association"
    is ReaderProcessActivity -> {
      // getReaderQuery is an Intent extension reachable only in ReaderProcessActivity's companion
      // scope, hence the with block.
      val query = with(ReaderProcessActivity) { activity.intent.getReaderQuery() }
      "process [query=${when (step) {
          Step.START -> describeQuery(query)
          Step.END -> queryClassName(query)
        }}]"
    }
    else -> null
  }

  /**
   * Other query types fall back to the bare class name, so their fields are not logged.
   */
  private fun describeQuery(query: ReaderProcessQuery) = when (query) {
    is ReaderProcessQuery.SecureInvoicesDesynchroAndDegraded -> """${query::class.java.simpleName} desynchroInvoiceIds=[${query.desynchroInvoiceIds.joinToString(transform = { it.key })}], degradedInvoiceIds=[${query.degradedInvoiceIds.joinToString(transform = { it.key })}]"""
    is ReaderProcessQuery.SignToSecureInvoices -> """${query::class.java.simpleName} invoiceIds=[${query.invoiceIds.joinToString(transform = { it.key })}]"""
    else -> query::class.java.simpleName
  }

  private fun queryClassName(query: ReaderProcessQuery): String = query::class.java.simpleName

  private fun logStep(activity: Activity, step: Step) {
    describeScreen(activity, step)?.let {
      // Example: creating FenraTixPairActivity logs " --------- start reader association".
      logger.log(" --------- ${step.name.lowercase()} $it")
    }
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    logStep(activity, Step.START)
  }

  override fun onActivityDestroyed(activity: Activity) {
    logStep(activity, Step.END)
  }

  private enum class Step { START, END }
}
