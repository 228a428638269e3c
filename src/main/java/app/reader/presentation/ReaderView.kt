/*
 * Screen side of the reader presenter, redrawn after activation.
 */
package app.reader.presentation

interface ReaderView {

    fun refreshView()
}
