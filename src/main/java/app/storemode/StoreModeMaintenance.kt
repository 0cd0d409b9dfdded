/*
 * Store-mode maintenance state: an enabled flag and its message text.
 */
package app.storemode

data class StoreModeMaintenance(
    val enabled: Boolean,
    val message: String
)
