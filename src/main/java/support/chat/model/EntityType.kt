/*
 * Names two entity kinds, each paired with a text label.
 */
package support.chat.model

enum class EntityType(val label: String) {
    CASE("Case"),
    CONTACT("Contact"),
}
