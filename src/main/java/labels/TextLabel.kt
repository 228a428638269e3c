/*
 * Sealed label text: feature labels get a bullet prefix, while version and group labels keep their
 * text unchanged.
 */
package labels

internal sealed class TextLabel(
    val text: String
) {

    class FeatureLabel(
        feature: String
    ) : TextLabel("• $feature")

    class VersionLabel(
        version: String
    ) : TextLabel(version)

    class GroupLabel(
        group: String
    ) : TextLabel(group)
}
