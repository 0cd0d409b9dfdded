package fragnav

/**
 * Switches the shown tab when the tab history pops back across tabs.
 */
interface FragNavSwitchController {
    fun switchTab(index: Int)
}
