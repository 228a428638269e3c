/*
 * Implements FabClickListener by passing each clicked item id unchanged to the constructor
 * callback.
 */
package app.patient.actions2

import org.koin.core.component.KoinComponent

open class FabItemCallback(private val onItemSelectedCallback: (Int) -> Unit) : FabClickListener, KoinComponent
{
    override fun onFabItemClick(id: Int)
    {
        onItemSelectedCallback.invoke(id)
    }
}
