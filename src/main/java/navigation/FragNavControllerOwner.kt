package navigation

import fragnav.CartFragNavController

/**
 * A screen that hosts the tab navigation controller.
 */
interface FragNavControllerOwner {
    fun fragNavController(): CartFragNavController
}
