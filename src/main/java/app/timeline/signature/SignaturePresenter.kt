/*
 * Contract of the signature screen presenter; the view it drives comes through ValueHolder, and
 * start and stop bound the work that loads the stored signature.
 */
package app.timeline.signature

import android.graphics.Bitmap
import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.timeline.patient.infos.models.Signature

interface SignaturePresenter: ValueHolder<SignatureView> {

    fun setSignature(signature: Signature?)

    fun showBitmap(bitmap:Bitmap)

    fun saveSignature()

    fun clear()

    fun onCancel()

    fun start()

    fun stop()
}
