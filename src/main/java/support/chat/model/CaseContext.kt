/*
 * Groups a person's name, email and phone number with a case description and the chat origin it
 * came from.
 */
package support.chat.model

data class CaseContext(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    private val contactRecordType: String,
    val origin: ChatOrigin,
    val description: String,
) {
    enum class ChatOrigin(val label: String) {
        TEST("test tchat"),
        AAM("tchat AAM"),
        TAM("tchat TAM"),
        IM("tchat IM"),
    }
}
