/*
 * Writes timestamp as last-updated (kind 0) or last-shown (any other kind) in CommonRepository's
 * preferences.
 */
package app.preferences

class TimestampTask(
    val owner: CommonRepository,
    val timestamp: Long,
    val kind: Int,
) : yq.a_2 {

    override fun run() {
        when (kind) {
            0 -> owner.commonPreferences.saveLastUpdated(timestamp)

            else -> owner.commonPreferences.saveLastShown(timestamp)
        }
    }
}
