/*
 * Adds tab history to back navigation: subclasses store the order of visited tabs, this class
 * saves and restores it in a Bundle, and popFragment switches tabs when the current tab has
 * nothing left to pop.
 */
package fragnav.controller

import android.os.Bundle
import fragnav.CartFragNavController
import fragnav.FragNavSwitchController
import fragnav.FragNavTransactionOptions

abstract class FragNavStackController(
    popController: CartFragNavController.DefaultPopController,
    val switchController: FragNavSwitchController
) : FragNavBaseController(popController) {
    final override fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.getIntegerArrayList("EXTRA_STACK_HISTORY")?.let {
            setStackHistory(it)
        }
    }

    final override fun saveState(outState: Bundle) {
        val list = getStackHistory()
        // An empty history writes no key, so restoreState later finds none and leaves the current
        // history unchanged.
        if (list.isEmpty()) return
        outState.putIntegerArrayList("EXTRA_STACK_HISTORY", list)
    }

    /**
     * Since amountToPop starts at 1, one pass always ends the loop: a pop leaves 1 minus popped, a
     * tab switch leaves 0, and a history of one tab or fewer breaks out with false.
     */
    final override fun popFragment(openTransactionInfo: FragNavTransactionOptions?): Boolean {
        var amountToPop = 1
        var result = false
        do {
            val popped = popController.popFragments(amountToPop, openTransactionInfo)
            if (popped > 0) {
                amountToPop = amountToPop.minus(popped)
            } else {
                // Nothing left to pop in the current tab: go back to the previous tab
                if (getStackSize() <= 1) break
                switchController.switchTab(popStackTab())
                amountToPop -= 1
            }
            result = true
        } while (amountToPop > 0)
        return result
    }

    abstract fun getStackSize(): Int

    abstract fun popStackTab(): Int

    abstract fun getStackHistory(): ArrayList<Int>

    abstract fun setStackHistory(history: ArrayList<Int>)
}
