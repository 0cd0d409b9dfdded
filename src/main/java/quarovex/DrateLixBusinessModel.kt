/*
 * Holds optional start and end times and a QuaroVexChild list that defaults to empty.
 */
package quarovex

data class DrateLixBusinessModel(
    val startTime: Long? = null,
    val endTime: Long? = null,
    val quaroVexChildren: List<QuaroVexChild> = emptyList()
)
