/*
 * Writes value as the selected data (kind 0) or the selected id (any other kind) in
 * CommonRepository's preferences.
 */
package app.preferences

class SelectionTask(
    val owner: CommonRepository,
    val value: String,
    val kind: Int,
) : yq.a_2 {

    override fun run() {
        when (kind) {
            0 -> owner.commonPreferences.saveSelectedData(value)

            else -> owner.commonPreferences.saveSelectedId(value)
        }
    }
}
