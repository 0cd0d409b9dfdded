package app.preferences

/**
 * Kind 0 stores the selected data. Every other kind stores the selected id.
 */
class SelectionTask(
    val owner: CommonRepository,
    val value: String,
    val kind: Int,
) : io.reactivex.rxjava3.functions.Action {

    override fun run() {
        when (kind) {
            0 -> owner.commonPreferences.saveSelectedData(value)

            else -> owner.commonPreferences.saveSelectedId(value)
        }
    }
}
