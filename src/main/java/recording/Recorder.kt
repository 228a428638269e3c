/*
 * Contract for a recorder that starts, resets, or stops and hands back its possibly null output
 * file.
 */
package recording

import java.io.File

interface Recorder {
    fun reset()
    fun stopAndGetFile(): File?
    fun start()
}
