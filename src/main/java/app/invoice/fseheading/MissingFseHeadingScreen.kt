/*
 * View that displays the device summary, info text and detection-step label.
 */
package app.invoice.fseheading

interface MissingFseHeadingScreen {

  fun showDetails(deviceContent: String, infoContent: String, detectionStepLabel: String)

}
