/*
 * Keeps visited tabs in a LinkedHashSet, whose insertion order puts the most recent tab last and
 * which holds each tab only once.
 */
package fragnav.controller

import fragnav.CartFragNavController
import fragnav.FragNavSwitchController

class FragNavTabHistory(popController: CartFragNavController.DefaultPopController, switchController: FragNavSwitchController) :
    FragNavStackController(popController, switchController) {

    val tabHistory = LinkedHashSet<Int>()

    override fun moveToTop(index: Int) {
        tabHistory.remove(index)
        tabHistory.add(index)
    }

    override fun getStackSize(): Int = tabHistory.size

    /**
     * Needs at least two tabs, which popFragment checks first; for history [0, 2, 1] it removes 1
     * and 2, leaving [0], and returns 2.
     */
    override fun popStackTab(): Int {
        val stackHistory = getStackHistory()

        val currentTab: Int = stackHistory[tabHistory.size - 1]
        val newTab: Int = stackHistory[tabHistory.size - 2]

        tabHistory.remove(currentTab)
        tabHistory.remove(newTab)
        return newTab
    }

    override fun getStackHistory(): ArrayList<Int> = ArrayList(tabHistory)

    override fun setStackHistory(history: ArrayList<Int>) {
        tabHistory.clear()
        tabHistory.addAll(history)
    }

}
