/*
 * Contract for saving, restoring, reordering and popping navigation state; popFragment reports
 * whether anything was popped.
 */
package fragnav.controller

import android.os.Bundle
import fragnav.FragNavTransactionOptions

interface FragNavController {
    fun saveState(outState: Bundle)
    fun restoreState(savedInstanceState: Bundle?)
    fun moveToTop(index: Int)
    fun popFragment(openTransactionInfo: FragNavTransactionOptions?): Boolean
}
