package bridge.session

/**
 * The screen that holds a bridge session open; BridgeSessionController is handed it before start.
 */
interface BridgeSessionListener
