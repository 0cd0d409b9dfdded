package app.product5

import app.catalogue.BaseUseCase
import io.reactivex.rxjava3.functions.Action

/**
 * Ends the loading state of [owner] once its call completes; [type] names the call (9: the add to
 * basket, 12: the CMS refresh of the product screen).
 */
class DispatchRunnable(private val owner: BaseUseCase, private val type: Int) : Action {
    override fun run() = owner.markOffline()
}
