/*
 * Lists the states a card reader can report, from undetected to error.
 */
package app.smartcard

enum class CardReaderStatus {
    UNDETECTED,
    WRONG_POSITION,
    WRONG_CARD,

    READER_PLUGGED,

    INSERTED,

    ERROR
}
