package readers

/**
 * Failures of the reader's secure module, as the reader screen reports them: with the module's
 * error code, or [Error.Cause.WithoutCode] when the module gave none.
 */
object SecureReader {
    object Error {
        open class Cause(val code: Int) {
            object WithoutCode : Cause(0)
        }
    }
}
