/*
 * Controller for a single stack: saving, restoring and moving to top do nothing, and back
 * navigation only pops fragments.
 */
package fragnav.controller

import android.os.Bundle
import fragnav.CartFragNavController
import fragnav.FragNavTransactionOptions

class FragNavSingleStackController(popController: CartFragNavController.DefaultPopController) :
    FragNavBaseController(popController) {

    override fun moveToTop(index: Int) {
        // nothing...
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // nothing...
    }

    override fun saveState(outState: Bundle) {
        // nothing...
    }

    /**
     * Succeeds only if the pop controller removed at least one fragment.
     */
    override fun popFragment(openTransactionInfo: FragNavTransactionOptions?): Boolean {
        return popController.popFragments(1, openTransactionInfo) > 0
    }

}
