package app.api.request

data class TodoRequestCabinet(
    val cabinetId: String,
    val hpExecuteIds: List<String>,
    val maxDataToFetch: Int? = null,
    val orderBy: String = "desc"
)
