package app.api.request

data class TodoRequest(
    val cabinets: List<TodoRequestCabinet>
) {
    companion object {
        const val ASCENDANT = "asc"
        const val DESCENDANT = "desc"
    }
}
