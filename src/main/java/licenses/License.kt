/*
 * Describes a license by name, optional url and content, and the projects it covers, with value
 * equality over all four properties.
 */
package licenses

class License(
    val name: String,
    val url: String?,
    val content: String?,
    val projects: List<String>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is License) return false

        if (name != other.name) return false
        if (url != other.url) return false
        if (content != other.content) return false
        // List equality compares elements in order, so the same projects listed in another order
        // make two licenses unequal.
        if (projects != other.projects) return false

        return true
    }

    /**
     * Combines the four fields with the multiply-by-31 scheme, counting a null url or content as
     * 0, so equal licenses hash equally.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + projects.hashCode()
        return result
    }

    override fun toString(): String {
        return "License(name=$name, url=$url, content=$content, projects=$projects)"
    }
}
