package app.invoicing

import app.ble.api.TerminalOperations

/**
 * Forwards every call to [innerInterface]; subclasses override only the calls they decorate.
 */
open class DelegatingReaderInterface(innerInterface: TerminalOperations) :
    TerminalOperations by innerInterface
