/*
 * Exposes Rdv's title as a reusable mutable property object delegating to Rdv::title.
 */
package brivovo

import com.dornebex.albusair.models.rdv.Rdv
import kotlin.reflect.KMutableProperty1

internal object TitleProperty : KMutableProperty1<Rdv, String> by Rdv::title
