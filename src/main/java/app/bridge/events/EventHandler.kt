/*
 * Declares a layout interface with separate checking and handling of bridge events.
 */
package app.bridge.events

import ui.layout.ViewLayout

interface EventHandler: ViewLayout
{
	fun canHandle(event: BridgeEvent): Boolean

	fun handleEvent(event: BridgeEvent): Boolean

}
