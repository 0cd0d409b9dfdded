/*
 * Wraps the use case's onClearFilters call as a no-argument function.
 */
package com.dorritor.ja.catalogue.screen.storelist

class ClearFiltersTask(val useCase: StoreListUseCaseImpl) : () -> Unit {
    override fun invoke() {
        useCase.onClearFilters()
    }
}
