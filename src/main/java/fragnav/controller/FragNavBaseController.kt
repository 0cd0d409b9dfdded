/*
 * Base for controllers that exposes the given pop controller, typed as FragNavPopController, to
 * subclasses' popFragment logic.
 */
package fragnav.controller

import fragnav.CartFragNavController
import fragnav.FragNavPopController

abstract class FragNavBaseController(popController: CartFragNavController.DefaultPopController) : FragNavController {
    val popController: FragNavPopController = popController
}
