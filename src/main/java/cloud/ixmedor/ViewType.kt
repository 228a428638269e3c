/*
 * A closed choice between two views, SCOR and TIMELINE.
 */
package cloud.ixmedor

enum class ViewType {
    SCOR,
    TIMELINE
}
