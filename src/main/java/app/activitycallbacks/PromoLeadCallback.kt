/*
 * When one of the mapped screens is created for a non-admin user, this callback swaps it for the
 * promo screen. The created activity's class is looked up in the map, and its subtitle and text
 * fill a PromoLeadData with a fixed image and lead type. The promo activity is then started and
 * the original one finished. Admins and unmapped screens pass through untouched.
 */
package app.activitycallbacks

import android.app.Activity
import android.os.Bundle
import androidx.annotation.StringRes
import app.cardreader2.CardReaderBaseActivity
import app.ids.ResourceIds
import app.ids.StringIds
import app.permission.CabinetFeatureDecider
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.scenes.prescription.hpprescription.HpPrescriptionActivity
import com.dornebex.albusair.scenes.promo.PromoLeadActivity
import com.dornebex.albusair.scenes.promo.models.PromoLeadData
import com.dornebex.albusair.scenes.reader.association.FenraTixPairActivity
import feature.flags.FeatureFlag
import kotlin.reflect.KClass

class PromoLeadCallback(private val userStateDecider: CabinetFeatureDecider) : BaseLifecycleCallbacks() {

  /**
   * Being a getter, the map is rebuilt on every read, and its keys are exact classes, so
   * subclasses of these screens do not match.
   */
  private val promoDisplayMap: Map<KClass<out CardReaderBaseActivity>, PromoLeadCallback.DisplayData>
    get() = mapOf(FenraTixPairActivity::class to PromoLeadCallback.DisplayData(
        StringIds.promoReaderSubtitle,
      StringIds.promoReaderText
    ), HpPrescriptionActivity::class to PromoLeadCallback.DisplayData(
      StringIds.promoHpPrescriptionSubtitle,
      StringIds.promoHpPrescriptionText
    )
  )

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    val isMatched = activity::class in promoDisplayMap.keys
    if (isMatched && !userStateDecider.isAdmin()) {
      val displayData = promoDisplayMap[activity::class]!!

      activity.startActivity(
        PromoLeadActivity.createIntent(
        
        PromoLeadData(
            subtitle = displayData.subtitle,
            text = displayData.text,
            drawable = ResourceIds.promoLatitudeImage,
            drawableWithBackground = true,
            leadType = FeatureFlag.LATITUDE
          )
        )
      )
      // Finishing right after starting the promo keeps the gated screen off the back stack.
      activity.finish()
    }
  }

  private data class DisplayData(
    @StringRes
    val subtitle: Int,
    @StringRes
    val text: Int
  )
}
