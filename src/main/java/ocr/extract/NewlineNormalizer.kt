/*
 * Replaces each line feed with a space; carriage returns stay as they are.
 */
package ocr.extract

import app.mapping.api.Transform

class NewlineNormalizer : Transform<String, String> {
    override fun apply(arg: String) = arg.replace("\n", " ")
}
