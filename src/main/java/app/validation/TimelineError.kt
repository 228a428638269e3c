/*
 * Enumerates timeline-item validation failures, each naming an empty or missing piece of content.
 */
package app.validation

enum class TimelineError {
    TIMELINE_ITEM_EMPTY_OBSERVATIONS,
    NO_IMAGES,
    MISSING_VALUE_1,
    MISSING_VALUE_2,
    MISSING_SELECTED_OPTIONS,
    MISSING_AUDIO,
    MISSING_ZONE;
}
