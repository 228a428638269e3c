/*
 * A two-state outcome flag with no data: SUCCESS or ERROR.
 */
package ralleno

enum class ResultStatus {
    SUCCESS,
    ERROR
}
